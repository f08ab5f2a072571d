/*
 * Shows a web page in a WebView under a header with a title, a back button and a share button.
 * initData reads the intent extras, sets the title, configures the WebView, loads the page with
 * the stored api_token appended and wires both header clicks. When the url carries an activity=
 * id, JSON from ApiUrls.getShareUrl is requested into an AdvertisementCallback. copyLink,
 * shareToSession and shareToTimeline each check for a stored api_token first and open
 * LoginActivity when there is none. Page start and end are reported to Baidu StatService in
 * onResume and onPause.
 */
package com.velratix.company.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;

import com.baidu.mobstat.StatService;
import com.google.gson.Gson;
import com.velratix.company.R;
import com.velratix.company.activity.login.LoginActivity;
import com.velratix.company.base.BaseActivity;
import com.velratix.company.base.BaseApplication;
import com.velratix.company.common.ApiUrls;
import com.velratix.company.utils.DebugUtil;
import com.velratix.company.utils.HttpUtils;
import com.velratix.company.utils.SPUtils;
import com.velratix.company.utils.ToastUitl;
import com.velratix.company.views.SharePopupWindow;
import com.velratix.company.wxapi.WxShareHelper;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 广告详情
 */
public class AdvertisementActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.progress_bar)
    ProgressBar mProgressBar;
    @Bind(R.id.webview)
    WebView mWebview;
    @Bind(R.id.share_header_left)
    ImageView mShareHeaderLeft;
    @Bind(R.id.header_title)
    TextView mHeaderTitle;
    @Bind(R.id.share_header_right)
    ImageView mShareHeaderRight;
    /**
     * Read from the isShare extra, false when it is absent.
     */
    boolean shareEnabled;
    /**
     * Everything after goodsid= in the url, for example "42" from "...&goodsid=42"; null when the
     * url has no goodsid=.
     */
    String goodsId;

    SharePopupWindow sharePopup;

    private String url;
    private String title;
    /**
     * From the flag extra; when it is false, leaving this screen opens MainActivity before
     * finishing.
     */
    private boolean backToMain;
    /**
     * From the id extra, -1 when it is missing.
     */
    int itemId;

    private WxShareHelper wxShareHelper;

    /**
     * These four are passed as they are to WxShareHelper.shareWebpage; this class never assigns
     * them, so they hold whatever other code in the package sets, or null.
     */
    String shareTitle;
    String shareText;
    String shareImage;
    String shareLink;

    @Override
    public int getLayoutId() {
        return R.layout.activity_advertisement;
    }



    @Override
    public void initViews() {

    }

    @Override
    public void initData() {
        // Order matters: initActivity must fill url and title before getBuildDisplayId shows the
        // title and loads the page.
        setStatusBarStyle(Color.WHITE,true);
        initActivity();
        getBuildDisplayId();
        detectRom();
    }

    private void initActivity() {
        Intent intent = getIntent();
        url = intent.getStringExtra("url");

        final Gson gson = new Gson();
        if (url.contains("activity=")) {
            // Cuts the id between activity= (9 characters) and &goodsid, or up to the end of the
            // url when &goodsid is absent; "x?activity=7&goodsid=3" gives "7".
            final int end = url.indexOf("&goodsid");
            final String activityId = url.substring(url.indexOf("activity=") + 9, end < 0 ? url.length() : end);
            HttpUtils.getInstance().getJson(ApiUrls.getShareUrl(activityId), new AdvertisementCallback(this, gson));
        }

        if (url != null && url.contains("goodsid=")) {
            // The + 8 skips the 8 characters of goodsid=, and everything after it is kept,
            // including any later parameters.
            goodsId = url.substring(url.indexOf("goodsid=") + 8);
            DebugUtil.error("goodsidField=" + goodsId);
        }

        title = intent.getStringExtra("name");
        backToMain = intent.getBooleanExtra("flag", false);
        itemId = intent.getIntExtra("id", -1);
        shareEnabled = intent.getBooleanExtra("isShare", false);
    }

    private void detectRom() {
        wxShareHelper = new WxShareHelper();
        // Both header buttons use this activity as their listener; onClick tells them apart by
        // view id.
        mShareHeaderLeft.setOnClickListener(this);
        mShareHeaderRight.setOnClickListener(this);
    }

    private void getBuildDisplayId() {
        mHeaderTitle.setText(title);
        initWebSettings();
        loadPage();
    }

    private void initWebSettings() {
        WebSettings webSettings = mWebview.getSettings();
        // A wide viewport together with overview mode fits the page to the screen width;
        // JavaScript is turned on for the loaded page.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);
    }

    private void loadPage() {
        // The token is joined with "&" as one more query parameter on the url from the intent; the
        // two clients are set after loadUrl is called.
        mWebview.loadUrl(url + "&api_token=" + SPUtils.getString("api_token", ""));
        DebugUtil.error("url==" + url);
        mWebview.setWebViewClient(new AdvertisementWebViewClient(this));
        mWebview.setWebChromeClient(new AdvertisementChromeClient(this));
    }

    @Override
    protected void onDestroy() {
        // Removes the WebView from its parent and clears it before destroy(), so a destroyed view
        // is not left in the layout; super.onDestroy runs last.
        if (mWebview != null) {
            ViewParent parents = mWebview.getParent();
            if (parents != null) {
                ((ViewGroup) parents).removeView(mWebview);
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
            case R.id.share_header_left:
                // Left header button: reopens MainActivity unless the flag extra was true, then
                // finishes, the same as onBackPressed.
                if (!backToMain) {
                    openActivity(MainActivity.class);
                }
                finish();
                break;

            case R.id.share_header_right:
                showSharePopup(v);
                break;
        }
    }

    private void showSharePopup(View v) {
        // A new popup is created on every tap and anchored at the bottom centre of the window that
        // holds v.
        sharePopup = new SharePopupWindow(this, sharePopupListener);
        sharePopup.showAtLocation(v, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * A field initialiser, so the listener already exists when a share popup is first built.
     */
    private View.OnClickListener sharePopupListener = new AdvertisementOptionsClickListener(this);

    final void copyLink() {
        // Copies the url as received from the intent, without the api_token that loadPage appends.
        if (checkLogin()) {
            ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData mClipData = ClipData.newPlainText(getResources().getString(R.string.share_link_description), url);
            cmb.setPrimaryClip(mClipData);
            ToastUitl.showShort(getResString(R.string.link_copy_ok));
        }
    }

    final void shareToSession() {
        // checkWxAvailable returns true to stop, so sharing goes ahead only when both the login
        // check and the WeChat check pass.
        if (!checkWxAvailable()) {
            wxShareHelper.shareWebpage(SendMessageToWX.Req.WXSceneSession, shareTitle, shareText, shareImage, shareLink);
        }
    }

    // Returns true when sharing cannot go on (not logged in or WeChat not installed).
    private boolean checkWxAvailable() {
        if (!checkLogin()) {
            return true;
        }
        //1.检测有没有安装微信
        if (!BaseApplication.wxApi.isWXAppInstalled()) {
            ToastUitl.showShort(getResString(R.string.install_we_hint));
            return true;
        }
        if (BaseApplication.wxApi == null) {
            //将应用的appId注册到微信
            BaseApplication.wxApi = WXAPIFactory.createWXAPI(BaseApplication.getInstance(), "YOUR_WECHAT_APP_ID", true);
        }
        return false;
    }

    final void shareToTimeline() {
        if (!checkWxAvailable()) {
            wxShareHelper.shareWebpage(SendMessageToWX.Req.WXSceneTimeline, shareTitle, shareText, shareImage, shareLink);
        }
    }

    private boolean checkLogin() {
        // An empty or missing stored api_token counts as logged out: LoginActivity is opened and
        // the caller gets false.
        if (TextUtils.isEmpty(SPUtils.getString("api_token", ""))) {
            openActivity(LoginActivity.class);
            return false;
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // MainActivity is opened after the default back handling when the flag extra was false.
        if (!backToMain) {
            openActivity(MainActivity.class);
        }
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Start and end are keyed by the header text, so both report the same page name as long as
        // the title does not change in between.
        StatService.onPageStart(this, mHeaderTitle.getText().toString());
    }

    @Override
    public void onPause() {
        super.onPause();
        StatService.onPageEnd(this, mHeaderTitle.getText().toString());
    }
}
