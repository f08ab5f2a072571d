/*
 * Shows an ICBC payment page in a WebView and tells the payment screen when the user leaves. The
 * launching intent supplies either rechargePayUrl, which is loaded directly, or the token, order
 * id and clientType used to build the order payment URL. Leaving through the header's left button
 * or the back key posts a MessageEvent. The event is "show_pay_result" for an order, which
 * ConfirmPayActivity turns into a result dialog, or "show_recharge_result" for a recharge.
 * onDestroy detaches and destroys the WebView before the base class runs.
 */
package com.velratix.company.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Bind;

import com.baidu.mobstat.StatService;
import com.velratix.company.R;
import com.velratix.company.base.BaseActivity;
import com.velratix.company.common.event.MessageEvent;
import com.velratix.company.views.CommonHeader;

import org.greenrobot.eventbus.EventBus;

/**
 * Description : 工行支付
 */
public class ICBCPayActivity extends BaseActivity implements View.OnClickListener {

    private String apiToken;
    private String orderId;
    private String clientType;
    private String rechargePayUrl;   // 充值的订单url，不为空，说明是充值


    @Bind(R.id.webview)
    WebView mWebview;
    @Bind(R.id.common_header)
    CommonHeader mCommonHeader;
    @Bind(R.id.progress_bar)
    ProgressBar mProgressBar;

    @Override
    public int getLayoutId() {
        return R.layout.activity_icbc_pay;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {
        setStatusBarStyle(Color.WHITE, true);
        /**
         * 1.页面数据来源
         */
        initActivity();
        /**
         * 1.加载网页
         */
        getBuildDisplayId();
        /**
         * 1.点击
         */
        detectRom();
    }

    /**
     * A missing extra stays null and is concatenated into the built URL as "null".
     */
    private void initActivity() {
        Intent intent = getIntent();
        apiToken = intent.getStringExtra("api_token");
        orderId = intent.getStringExtra("id");
        clientType = intent.getStringExtra("clientType");
        rechargePayUrl = intent.getStringExtra("rechargePayUrl");
    }

    private void detectRom() {
        mCommonHeader.setOnLeftClickListener(this);

    }

    private void getBuildDisplayId() {
        configureWebSettings();
        loadPayPage();
    }
    private void configureWebSettings() {
        WebSettings settings = mWebview.getSettings();
        settings.setUseWideViewPort(true); //将页面调整到适合webview的大小
        settings.setLoadWithOverviewMode(true);
        // JavaScript is turned on for the pay page and turned off again in onDestroy.
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(true);
    }

    private void loadPayPage() {
        // A null or empty rechargePayUrl selects the order URL built from apiToken, orderId and
        // clientType. Otherwise the recharge URL is loaded unchanged.
        String url = TextUtils.isEmpty(rechargePayUrl)
                ? "https://shop.example/app/index.php?i=3&c=entry&m=ewei_shopv2&do=mobile&r=api.icbcpay&api_token=" + apiToken + "&id=" + orderId + "&clientType=" + clientType
                : rechargePayUrl;
        mWebview.loadUrl(url);
        // Both clients receive this activity.
        mWebview.setWebViewClient(new IcbcWebViewClient(ICBCPayActivity.this));
        mWebview.setWebChromeClient(new IcbcChromeClient(ICBCPayActivity.this));
    }
    @Override
    protected void onDestroy() {
        // The WebView is removed from its parent before it is destroyed, so the layout does not
        // keep a destroyed view. This cleanup runs before super.onDestroy.
        if (mWebview != null) {
            ViewParent parent = mWebview.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(mWebview);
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
    public void onClick(View v) {
        switch (v.getId()) {
            // Posts the same event as the back key, so either way out tells the payment screen the
            // same thing.
            case R.id.header_left:
                EventBus.getDefault().post(new MessageEvent(
                        TextUtils.isEmpty(rechargePayUrl)
                                ? "show_pay_result" : "show_recharge_result"
                ));
                finish();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs first, and the event is still posted and finish called
        // afterwards.
        super.onBackPressed();
        EventBus.getDefault().post(new MessageEvent(
                TextUtils.isEmpty(rechargePayUrl)
                        ? "show_pay_result" : "show_recharge_result"
        ));
        finish();
    }

    //统计页面绘制的时长
    @Override
    public void onResume() {
        super.onResume();
       // Starts page timing under the header title; onPause ends it under the same title.
       StatService.onPageStart(this,mCommonHeader.getTitle());
    }

    @Override
    public void onPause() {
        super.onPause();
       StatService.onPageEnd(this,mCommonHeader.getTitle());
    }
}
