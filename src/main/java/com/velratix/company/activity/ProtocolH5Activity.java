/*
 * Shows the page given by the "url" extra in a WebView with JavaScript and zoom enabled, with the
 * "name" extra as its title, and reports page start and end to Baidu Mobile Statistics under that
 * title. When the title equals the string_53 resource, a button labelled txt_already_know is
 * shown. That button and the header back button both finish the activity, and onDestroy detaches
 * and destroys the WebView before the base class is torn down.
 */
package com.velratix.company.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;

import butterknife.Bind;

import com.baidu.mobstat.StatService;
import com.velratix.company.R;
import com.velratix.company.base.BaseActivity;
import com.velratix.company.utils.DebugUtil;
import com.velratix.company.views.CommonHeader;

/**
 * 加载H5后，点击关闭
 */
public class ProtocolH5Activity extends BaseActivity implements View.OnClickListener {
    //===============WeView==================//
    @Bind(R.id.common_header)
    CommonHeader mCommonHeader;
    @Bind(R.id.progress_bar)
    ProgressBar mProgressBar;
    @Bind(R.id.webview)
    WebView mWebview;
    @Bind(R.id.i_knows)
    Button mIKnows;
    private String url;
    private String title;
    //================================//

    @Override
    public int getLayoutId() {
        return R.layout.activity_protocol_h5;
    }

    @Override
    public void initViews() {
    }

    @Override
    public void initData() {
        setStatusBarStyle(Color.WHITE, true);
        readIntentData();
        initContent();
        initListeners();
    }

    private void readIntentData() {
        Intent intent = getIntent();
        url = intent.getStringExtra("url");
        title = intent.getStringExtra("name");
        // Calling equals on the resource string means a missing "name" extra, which yields null,
        // does not throw; the button then stays hidden.
        if (getResources().getString(R.string.string_53).equals(title)) {
            mIKnows.setText(getResources().getString(R.string.txt_already_know));
            mIKnows.setVisibility(View.VISIBLE);
        }
    }

    private void initListeners() {
        mCommonHeader.setOnLeftClickListener(this);
        mIKnows.setOnClickListener(this);
    }

    private void initContent() {
        mCommonHeader.setTitle(title);
        initWebSettings();
        initWebView();
    }

    private void initWebSettings() {
        WebSettings mWebSet = mWebview.getSettings();
        mWebSet.setUseWideViewPort(true);
        // 设置加载进来的页面自适应手机屏幕
        mWebSet.setLoadWithOverviewMode(true);
        mWebSet.setJavaScriptEnabled(true);
        mWebSet.setSupportZoom(true);
    }


    private void initWebView() {
        //==========加载html======//
        mWebview.loadUrl(url);
        DebugUtil.error("url==" + url);
        // Both clients are built with this activity and are set right after loadUrl is called.
        mWebview.setWebViewClient(new ProtocolWebViewClient(this));
        mWebview.setWebChromeClient(new ProtocolWebChromeClient(this));
    }

    @Override
    protected void onDestroy() {
        // The WebView is removed from its parent, has JavaScript turned off and its history
        // cleared, and is destroyed before super.onDestroy, so it is no longer in the view tree
        // when destroy runs.
        if (mWebview != null) {
            ViewGroup parent = (ViewGroup) mWebview.getParent();
            if (parent != null) {
                parent.removeView(mWebview);
            }
            mWebview.getSettings().setJavaScriptEnabled(false);
            mWebview.clearHistory();
            mWebview.clearView();
            mWebview.removeAllViews();
            mWebview.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.header_left:
            // The header's back click and the i_knows button fall through to the same finish().
            case R.id.i_knows:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Uses the header title set from the "name" extra, so start and end are reported under the
        // same page name.
        StatService.onPageStart(this, mCommonHeader.getTitle());
    }

    @Override
    public void onPause() {
        super.onPause();
        StatService.onPageEnd(this, mCommonHeader.getTitle());
    }
}
