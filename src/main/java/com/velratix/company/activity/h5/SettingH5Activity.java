/*
 * Shows the about-us or legal notice page in a WebView, picked by the intent's from extra.
 * initData maps that extra to a fixed address and title, then sets caching and an error-toast
 * client before loading. The title text is reported to StatService as the page name on resume and
 * pause, and onDestroy detaches and destroys the WebView.
 */
package com.velratix.company.activity.h5;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.velratix.company.R;
import com.velratix.company.base.BaseActivity;
import com.velratix.company.utils.DebugUtil;

public class SettingH5Activity extends BaseActivity {


    @Bind(R.id.setting_title) TextView mTitleText;
    @Bind(R.id.setting_webview) WebView mWebView;
    private String url = null;

    @Override
    public int getLayoutId() {
        return R.layout.activity_settings_h5;
    }

    @Override
    public void initViews() {


    }

    @Override
    public void initData() {


        setStatusBarStyle(Color.WHITE,true);

        Intent intent = getIntent();
        if(intent == null){
            finish();
            return;
        }

        // Callers must supply the from extra, since equals is called on it with no null check.
        String from = intent.getStringExtra("from");

        if (from.equals("aboutUs")) {
            url = "https://mall.example/app/index.php?i=3&c=entry&m=ewei_shopv2&do=mobile&r=api.setting.getAboutus";
            mTitleText.setText(R.string.about_us);
        } else if (from.equals("lawStatement")) {
            url = "https://mall.example/app/index.php?i=3&c=entry&m=ewei_shopv2&do=mobile&r=api.setting.getLegalNotice ";
            mTitleText.setText(R.string.statue_law);
        }

        DebugUtil.debug("url ::::::::::" + url);
        // Any other from value leaves url null, so nothing loads and the title stays unchanged.
        if(TextUtils.isEmpty(url)){
            return;
        }

        // Cached content is used when present, even if expired, before going to the network.
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        mWebView.setWebViewClient(new SettingH5WebViewClient(this));
        mWebView.loadUrl(url);

    }




    @OnClick(R.id.setting_back)
    void onClick(View v) {
        // The back view is the only view bound to this method, so only that case matters.
        switch (v.getId()) {
            case R.id.setting_back:
                finish();
                break;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Only super is called, so a new intent neither reloads the page nor changes what
        // getIntent returns.
        super.onNewIntent(intent);
    }

    @Override
    protected void onDestroy() {
        if (mWebView != null) {

            // The WebView is removed from its parent before destroy, as the platform requires.
            ViewGroup parent = (ViewGroup) mWebView.getParent();
            if(parent != null){
                parent.removeView(mWebView);
            }

            mWebView.getSettings().setJavaScriptEnabled(false);
            mWebView.clearHistory();
            mWebView.clearView();
            mWebView.removeAllViews();

            mWebView.destroy();
        }
        super.onDestroy();
    }



    @Override
    public void onResume() {
        super.onResume();
        // Start and end use the same title text so StatService can pair them.
        StatService.onPageStart(this, mTitleText.getText().toString());
    }

    @Override
    public void onPause() {
        super.onPause();
        StatService.onPageEnd(this, mTitleText.getText().toString());
    }



}
