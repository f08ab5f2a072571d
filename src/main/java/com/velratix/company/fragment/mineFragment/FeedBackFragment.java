/*
 * Collects a feedback category and a text of at least 20 characters, and posts them together with
 * the stored api_token. initData creates both response callbacks, builds a full-screen category
 * list popup, then requests the categories. initCallbacks has to come first because loadCategories
 * passes categoryCallback. The adapter's selected position is the shared state: -1 means no
 * category, onItemClick sets it, checkInput tests it and submitFeedback reads the category name at
 * it.
 */
package com.velratix.company.fragment.mineFragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.velratix.company.R;
import com.velratix.company.adapter.SelectableListAdapter;
import com.velratix.company.base.BaseFragment;
import com.velratix.company.utils.HttpUtils;
import com.velratix.company.utils.SPUtils;
import com.velratix.company.utils.ToastUitl;

import java.util.HashMap;
import java.util.Map;

public class FeedBackFragment extends BaseFragment implements AdapterView.OnItemClickListener{

    @Bind(R.id.feedback_mainview) RelativeLayout mMainView;
    @Bind(R.id.feedback_view_tips) TextView mChooseText;
    @Bind(R.id.feedback_ed_text) EditText mContentEdit;
    @Bind(R.id.top_title_text) TextView mTitleText;

    private PopupWindow popupWindow;
    SelectableListAdapter adapter;
    private ListView listView;

    private HttpUtils.HttpCallBack categoryCallback;          //用来获取分类的回调
    private HttpUtils.HttpCallBack submitCallback; //用来提交的回调

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_feed_back;
    }

    @Override
    public void initViews() {

    }


    @Override
    protected void initData() {
        initCallbacks();
        initPopup();
        loadCategories();
    }

    private void initCallbacks(){
        categoryCallback = new FeedBackTagsCallback(this);
        submitCallback = new FeedBackSuccessCallback(this);
    }

    private void initPopup(){
        //初始化类别选择器
        View mainView = LayoutInflater.from(getActivity()).inflate(R.layout.menu_list, null);
        // The final true makes the popup focusable, so it takes key and touch input while shown.
        popupWindow = new PopupWindow(mainView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        TextView title = (TextView) mainView.findViewById(R.id.text_title);
        title.setText(R.string.feedback_category_text);

        listView = (ListView)mainView.findViewById(R.id.simple_list);
        listView.setOnItemClickListener(this);

        adapter = new SelectableListAdapter(getActivity(), SelectableListAdapter.MODE_PLAIN);
        listView.setAdapter(adapter);
        // -1 marks that nothing is chosen; checkInput refuses submission until onItemClick
        // replaces it with a real row position.
        adapter.setSelectedPosition(-1);
        popupWindow.dismiss();
    }

    private void loadCategories(){
        HttpUtils.getInstance().getJson(
                "https://shop.example/app/index.php?i=3&c=entry&m=ewei_shopv2&do=mobile&r=api.index.getFeedbackCategory",categoryCallback);
    }

    @OnClick({R.id.feedback_back_text,R.id.feedback_choose_layout,R.id.feedback_submit_btn})
    void onClick(View v){
        switch (v.getId()){
            case R.id.feedback_back_text:
                getActivity().finish();
                break;
            case R.id.feedback_choose_layout:
                // Opens the category list; onItemClick hides it again once a row is tapped.
                popupWindow.showAtLocation(mMainView, Gravity.CENTER_VERTICAL, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                break;
            case R.id.feedback_submit_btn://提交
                if (checkInput()){
                    submitFeedback();
                }
                break;
        }
    }

    private boolean checkInput(){
        String content = mContentEdit.getText().toString();
        // Rejects empty text and anything under 20 characters. A 19-character entry shows the
        // short-content toast, while a 20-character one goes on to the category check.
        if (TextUtils.isEmpty(content) || content.length() < 20){
            //检查反馈条件
            ToastUitl.showShort(R.string.feedback_short_content);
            return false;
        }else if (adapter.getSelectedPosition() == -1){
            ToastUitl.showShort(R.string.feedback_tip_text);
            return false;
        }else{
            return true;
        }
    }

    private void submitFeedback(){
        Map<String,String> map = new HashMap<>();
        map.put("api_token",SPUtils.getString("api_token",""));
        // checkInput has already refused position -1 before this runs, so the index points into
        // the adapter's items.
        map.put("category",adapter.getItems().get(adapter.getSelectedPosition()));
        map.put("content",mContentEdit.getText().toString());

        HttpUtils.getInstance().postMap("https://shop.example/app/index.php?i=3&c=entry&m=ewei_shopv2&do=mobile&r=api.personal.addFeedback",map,submitCallback);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        popupWindow.dismiss();
        // Tapping the row that is already selected only closes the popup. A different row updates
        // the selection and copies its name into the tips text.
        if (adapter.getSelectedPosition() != position){
            adapter.setSelectedPosition(position);
            mChooseText.setText(adapter.getItems().get(position));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // -1 is Activity.RESULT_OK, so any successful result delivered here closes the hosting
        // activity; other results are ignored.
        if (resultCode == -1){
            getActivity().finish();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Page timing is labelled with the title text, and onPause ends the page with the same
        // label, so both calls must read the same string.
        StatService.onPageStart(getContext(),mTitleText.getText().toString());
    }

    @Override
    public void onPause() {
        super.onPause();
        StatService.onPageEnd(getContext(),mTitleText.getText().toString());
    }
}
