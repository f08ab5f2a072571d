/*
 * Lists invitations fetched over HTTP in a MessageAdapter and opens ListDetailsActivity for a
 * tapped row. initData sets up the adapter, creates InvitationListCallBack with this activity,
 * then fires the request. Results come back through showInvitations. Back finishes the screen, and
 * the title text is the page name given to StatService on resume and pause.
 */
package com.velratix.company.activity.mine;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.widget.ListView;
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

public class InvitationListActivity extends BaseActivity {

    @Bind(R.id.invitation_list_title_text)
    TextView mTitleText;
    @Bind(R.id.invitation_list_conent_listview)
    ListView mInvitationListView;
    private HttpUtils.HttpCallBack callback;
    private MessageAdapter adapter;
    @SuppressLint("HandlerLeak")
    Handler handler = new InvitationListHandler(this);
 @Override
    public int getLayoutId() {
        return R.layout.activity_invitation_activity;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {
        setStatusBarStyle(Color.WHITE, true);
        adapter=new MessageAdapter(this);
        mInvitationListView.setAdapter(adapter);
        // The callback is created after the adapter but before detectRom, which passes it to the
        // request.
        initActivity();
        detectRom();
    }

    /**
     * 初始化网络请求回调
     */
    private void initActivity() {
        callback=new InvitationListCallBack(this);
    }


    private void detectRom() {
        String url = ApiUrls.getInvitationsUrl();
        HttpUtils.getInstance().getJson(url,callback);
    }

    /**
     * 显示列表
     */
    void showInvitations(List<MessageListBean.ResultBean> messages) {
        // Null results are skipped, keeping the rows already shown.
        if (messages != null) {
            adapter.setMessages(messages);
        }
    }

    @OnClick(R.id.invitation_list_back_image)
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.invitation_list_back_image:
               finish();
                break;
        }
    }
    /**
     * 点击item
     */
    @OnItemClick(R.id.invitation_list_conent_listview)
    void onItemClick(int position) {
        Intent intent = new Intent(this, ListDetailsActivity.class);
        // This screen sends type 1; the message center opens the same detail screen with type 0.
        intent.putExtra("type",1);
        // The position indexes the adapter's current message list, the list the rows were drawn
        // from, to pick the id sent as the id extra.
        intent.putExtra("id",adapter.getMessages().get(position).id);
        startActivity(intent);
    }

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
