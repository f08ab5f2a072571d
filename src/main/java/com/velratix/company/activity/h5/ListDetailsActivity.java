/*
 * Shows a notice or invitation detail page in a WebView, chosen by the intent's type and id
 * extras. initData checks the extras, sets the title and loads the address built by
 * ApiUrls.getDetailUrl. The title text is also the page name reported to StatService, and
 * onDestroy detaches and destroys the WebView.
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
import com.velratix.company.common.ApiUrls;

public class ListDetailsActivity extends BaseActivity {


    @Bind(R.id.tv_title_text)  TextView mTitleText;
    @Bind(R.id.webview)     WebView mWebView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_list_details;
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

        // A missing type defaults to -1 and closes the screen, as does a null or empty id.
        final int type = intent.getIntExtra("type", -1);
        String id = intent.getStringExtra("id");
        if(type == -1 || TextUtils.isEmpty(id)){
            finish();
            return;
        }

        // Types other than 0 and 1 still load a page but leave the title unchanged.
        if(type == 0){
            mTitleText.setText(R.string.notice_details);
        }else if(type == 1){
            mTitleText.setText(R.string.invitation_details);
        }


        // LOAD_CACHE_ELSE_NETWORK uses cached content when present, even if expired, and only goes
        // to the network otherwise.
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        mWebView.setWebViewClient(new ListDetailsWebViewClient(this));
        mWebView.loadUrl(ApiUrls.getDetailUrl(type,id));
    }

    @OnClick(R.id.img_back)
    void onClick(View v) {
        finish();
    }


    @Override
    protected void onDestroy() {
        if (mWebView != null) {

            // The WebView is taken out of the view hierarchy before destroy, as the platform
            // requires.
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
        // Start and end report the same title text so the two calls pair up for one page.
        StatService.onPageStart(this, mTitleText.getText().toString());
    }

    @Override
    public void onPause() {
        super.onPause();
        StatService.onPageEnd(this, mTitleText.getText().toString());
    }


}
