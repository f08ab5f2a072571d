/*
 * Help center screen that loads help entries over HTTP into a HelpCenterAdapter and expands one
 * entry at a time. initData builds the callback, then the adapter, then fires the request.
 * HelpCenterCallBack receives this activity, and the entries reach the list through showHelps.
 * Tapping a row toggles which position the adapter treats as selected, and the title text names
 * the page for StatService.
 */
package com.velratix.company.activity.mine;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.baidu.mobstat.StatService;
import com.velratix.company.R;
import com.velratix.company.adapter.HelpCenterAdapter;
import com.velratix.company.base.BaseActivity;
import com.velratix.company.bean.HelpCenterBean;
import com.velratix.company.utils.HttpUtils;

import java.util.List;

public class HelpCenterActivity extends BaseActivity {
    private HelpCenterAdapter adapter;
    private HttpUtils.HttpCallBack callback;
    @SuppressLint("HandlerLeak")
    Handler handler = new HelpCenterHandler(this);

    @Override
    public int getLayoutId() {
        return R.layout.activity_help_center;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {
        setStatusBarStyle(Color.WHITE, true);
        // The callback must exist before detectRom runs, because the request is handed that field.
        initActivity();
        adapter=new HelpCenterAdapter(this);
        mContentListview.setAdapter(adapter);
        detectRom();
    }

    /**
     * 初始化网络请求回调
     */
    private void initActivity() {
        callback=new HelpCenterCallBack(this);
    }

    /**
     * 显示帮助列表
     * @param helpCenters
     */
    void showHelps(List<HelpCenterBean.ResultBean> helpCenters) {
        // A null list is ignored, so whatever the adapter already shows stays.
        if(helpCenters!=null) {
            adapter.setData(helpCenters);
        }
    }


    private void detectRom() {
        HttpUtils.getInstance().getJson("https://mall.example/app/index.php?i=3&c=entry&m=ewei_shopv2&do=mobile&r=api.setting.getHelps ",callback);
    }

    @OnClick(R.id.ac_help_center_back_image)
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.ac_help_center_back_image:
               finish();
                break;
        }
    }
    /**
     * 点击已展开的item则收起，否则展开点击的item
     */
    @OnItemClick(R.id.ac_help_center_content_listview)
    void onItemClick(ViewGroup parent, int position) {
        // -1 is passed for no selected row. E.g. tapping row 2 selects it, tapping row 2 again
        // sets -1, and tapping row 4 in between moves the selection there.
        if(adapter.getSelectedPosition()==position){
            adapter.setSelectedPosition(-1);
        }else {
            adapter.setSelectedPosition(position);
        }
    }

    @Bind(R.id.ac_help_center_content_listview)
    ListView mContentListview;
    @Bind(R.id.help_center_title)
    TextView mTitleText;

    @Override
    public void onResume() {
        super.onResume();
        StatService.onPageStart(this,mTitleText.getText().toString());
    }

    @Override
    public void onPause() {
        super.onPause();
        StatService.onPageEnd(this,mTitleText.getText().toString());
    }
}
