/*
 * Message center screen that loads notices over HTTP into a MessageAdapter and opens
 * ListDetailsActivity for a tapped notice. Its clear action calls the flush-notice URL. It keeps
 * two callbacks, one for the list and one for the flush request, and initActivity builds both with
 * this activity before any request is sent. Results arrive through showMessages, and the title
 * text is the StatService page name.
 */
package com.velratix.company.activity.mine;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.baidu.mobstat.StatService;
import com.velratix.company.R;
import com.velratix.company.activity.h5.ListDetailsActivity;
import com.velratix.company.adapter.MessageAdapter;
import com.velratix.company.base.BaseActivity;
import com.velratix.company.bean.MessageListBean;
import com.velratix.company.common.ApiUrls;
import com.velratix.company.utils.HttpUtils;

import java.util.List;

public class MessageCenterActivity extends BaseActivity {

    @Bind(R.id.message_list_title_text)
    TextView mTitleText;
    @Bind(R.id.top_layout)
    RelativeLayout mTopLayout;
    @Bind(R.id.message_list_conent_listview)
    ListView mMessageListView;
    private HttpUtils.HttpCallBack listCallback;
    private HttpUtils.HttpCallBack refreshCallback;
    MessageAdapter adapter;
    @SuppressLint("HandlerLeak")
    Handler handler = new MessageCenterHandler(this);

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_center;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {
        setStatusBarStyle(Color.WHITE, true);
        adapter=new MessageAdapter(this);
        mMessageListView.setAdapter(adapter);
        initActivity();
        // Runs after initActivity, so listCallback is already set when the request goes out.
        detectRom();
    }

    /**
     * 初始化网络请求回调
     */
    private void initActivity() {
        listCallback=new MessageCenterCallBack(this);
        refreshCallback=new MessageCenterMarkReadCallBack(this);
    }


    private void detectRom() {
        String url = ApiUrls.getNoticesUrl();
        HttpUtils.getInstance().getJson(url,listCallback);
    }
    /**
     * 显示列表
     */
    void showMessages(List<MessageListBean.ResultBean> messages) {
        // A null list leaves the current rows in place.
        if (messages != null) {
            adapter.setMessages(messages);
        }
    }

    @OnClick({R.id.message_list_back_image, R.id.message_list_clear_text})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.message_list_back_image:
               finish();
                break;
            case R.id.message_list_clear_text:
                // The clear text leads to getBuildDisplayId, which sends the flush request with
                // refreshCallback; what happens to the list afterwards is up to that callback.
                getBuildDisplayId();
                break;
        }
    }

    /**
     * 刷新列表
     */
    private void getBuildDisplayId() {
        String url = ApiUrls.flushNoticeUrl();
        HttpUtils.getInstance().getJson(url,refreshCallback);
    }

    /**
     * 点击item
     */
    @OnItemClick(R.id.message_list_conent_listview)
    void onItemClick(int position) {
       Intent intent = new Intent(this, ListDetailsActivity.class);
        // Type 0 marks an opening from this screen; the invitation list uses 1 for the same detail
        // screen.
        intent.putExtra("type",0);
        // The tapped position indexes the adapter's current list to fetch the notice id.
        intent.putExtra("id",adapter.getMessages().get(position).id);
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Start and end both use the title text, so both calls report the same page name.
        StatService.onPageStart(this,mTitleText.getText().toString());
    }

    @Override
    public void onPause() {
        super.onPause();
        StatService.onPageEnd(this,mTitleText.getText().toString());
    }
}
