/*
 * Share tab of the main screen. On view setup it registers with EventBus, requests share data with
 * the stored api_token through ShareInfoCallback, and attaches its own click handler to two header
 * views. Every share action first requires a stored token and opens login otherwise. It then
 * shares the four share fields through WeChat, passes shareUrl to a QR screen, or copies shareUrl
 * to the clipboard. EventBus events reload data after login and reveal a back arrow, which uses
 * MainActivity.whereFrom to switch to tab 3 or open a product page.
 */
package com.velratix.company.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.google.gson.Gson;
import com.velratix.company.R;
import com.velratix.company.activity.MainActivity;
import com.velratix.company.activity.ProtocolH5Activity;
import com.velratix.company.activity.login.LoginActivity;
import com.velratix.company.activity.product.ProductActivity;
import com.velratix.company.activity.share.MyBackMoneyBagActivity;
import com.velratix.company.activity.share.MyQRCodeActivity;
import com.velratix.company.base.BaseApplication;
import com.velratix.company.base.BaseFragment;
import com.velratix.company.bean.ShareMainBean;
import com.velratix.company.bean.UserBean;
import com.velratix.company.common.event.MessageEvent;
import com.velratix.company.utils.DebugUtil;
import com.velratix.company.utils.HttpUtils;
import com.velratix.company.utils.SPUtils;
import com.velratix.company.utils.ToastUitl;
import com.velratix.company.wxapi.WxShareHelper;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShareMainFragment extends BaseFragment implements View.OnClickListener {

    @Bind(R.id.fragment_share_title_tv)
    TextView mFragmentShareTitleTv;
    @Bind(R.id.wx_friend)
    LinearLayout mWxFriend;
    @Bind(R.id.wx_friend_area)
    LinearLayout mWxFriendArea;
    @Bind(R.id.scan_qr_code)
    LinearLayout mScanQrCode;
    @Bind(R.id.link)
    LinearLayout mLink;
    @Bind(R.id.ll_share_rule)
    LinearLayout mLlShareRule;
    @Bind(R.id.share_header_left)
    ImageView mShareHeaderLeft;
    @Bind(R.id.header_title)
    TextView mHeaderTitle;
    @Bind(R.id.header_right_tv)
    TextView mHeaderRightTv;

    private WxShareHelper weChatHelper;
    /**
     * These fields are package-private and never assigned in this class; each stays null until set
     * from outside, and the share actions pass them on as they stand.
     */
    String shareUrl, shareTitle, shareDescription, shareImageUrl;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_share;
    }

    @Override
    public void initViews() {
        // Registration is paired with the unregister in onDestroyView, so each view creation
        // registers once.
        EventBus.getDefault().register(this);
        setupViews();
        loadShareData();
        initListeners();
    }

    private void setupViews() {

    }

    private void loadShareData() {
        HashMap<String, String> params = new HashMap<>();
        // Without a stored token no request is sent and the share fields keep their earlier
        // values; onShowLogin calls this method again after a login.
        String token = SPUtils.getString("api_token", "");
        if (!TextUtils.isEmpty(token)) {
            params.put("api_token", token);
            DebugUtil.error("shareMainFragment===api_token set");
            Gson gson = new Gson();
            HttpUtils.getInstance().postMap("https://shop.example/app/index.php?i=3&c=entry&m=ewei_shopv2&do=mobile&r=api.member.getMemberShare", params, new ShareInfoCallback(ShareMainFragment.this, gson));
        }
    }

    void updateShareTitle(ShareMainBean shareMainBean) {
        // The text is built from two string resources around the result's friends value; for
        // example, friends 5 gives the first string, then "5", then the second, and fromHtml
        // renders any markup they contain.
        String text = getResString(R.string.ypqszy) +shareMainBean.getResult().getFriends()+ getResString(R.string.wfpy);
        mFragmentShareTitleTv.setText(Html.fromHtml(text));
    }

    private void initListeners() {
        // weChatHelper is created only here, so the WeChat click handlers depend on initViews
        // having run.
        weChatHelper = new WxShareHelper();
        // These two views get this fragment's onClick because the binder installs no listener on
        // them.
        mHeaderRightTv.setOnClickListener(this);
        mLlShareRule.setOnClickListener(this);
    }

    @OnClick(R.id.wx_friend)
    public void clickWXFriend() {
        if (!checkLoggedIn())
            return;
        if (!BaseApplication.wxApi.isWXAppInstalled()) {
            ToastUitl.showShort(getResString(R.string.please_install_wx));
            return;
        }
        if (BaseApplication.wxApi == null) {
            BaseApplication.wxApi = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WX_APP_ID", true);
        }
        // The first argument 0 here versus 1 in clickWXFriendArea is what separates the two WeChat
        // share paths, apart from the context used if wxApi has to be created.
        weChatHelper.shareWebpage(0, shareUrl, shareTitle, shareDescription, shareImageUrl);
    }

    @OnClick(R.id.wx_friend_area)
    public void clickWXFriendArea() {
        if (!checkLoggedIn())
            return;
        if (!BaseApplication.wxApi.isWXAppInstalled()) {
            ToastUitl.showShort(getResString(R.string.please_install_wx));
            return;
        }
        if (BaseApplication.wxApi == null) {
            BaseApplication.wxApi = WXAPIFactory.createWXAPI(BaseApplication.getInstance(), "YOUR_WX_APP_ID", true);
        }
        weChatHelper.shareWebpage(1, shareUrl, shareTitle, shareDescription, shareImageUrl);
    }

    @OnClick(R.id.scan_qr_code)
    public void clickScanQRCode() {
        if (!checkLoggedIn())
            return;
        Intent intent = new Intent(getActivity(), MyQRCodeActivity.class);
        // Only shareUrl is passed on, so the QR screen receives whatever value it holds, including
        // null before share data arrives.
        intent.putExtra("url", shareUrl);
        startActivity(intent);
    }

    /**
     * Returns true when a non-empty api_token is stored; otherwise it opens LoginActivity and
     * returns false, so callers just stop.
     */
    private boolean checkLoggedIn() {
        // check if logged in
        String token = SPUtils.getString("api_token", "");
        if (TextUtils.isEmpty(token)) {
            openActivity(LoginActivity.class);
            return false;
        }
        return true;
    }


    @OnClick(R.id.link)
    public void clickLink() {
        if (!checkLoggedIn())
            return;
        ClipboardManager clipboardManager = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip label comes from the pin_de string resource and the clip text is shareUrl.
        ClipData clip = ClipData.newPlainText(getActivity().getResources().getString(R.string.pin_de), shareUrl);
        clipboardManager.setPrimaryClip(clip);
        ToastUitl.showShort(getResString(R.string.fztchy));
    }

    @Override
    public void onClick(View v) {
        // The login check runs before the switch, so even the back arrow does nothing but open
        // login when no token is stored.
        if (!checkLoggedIn())
            return;
        switch (v.getId()) {
            case R.id.header_right_tv:
                openActivity(MyBackMoneyBagActivity.class);
                break;
            case R.id.ll_share_rule:
                openShareRule();
                break;
            case R.id.share_header_left:
                // Back arrow: return to the page the user came from
                int whereFrom = ((MainActivity) getActivity()).whereFrom;
                DebugUtil.debug("id __________________", ((MainActivity) getActivity()).pendingId);
                DebugUtil.debug("where __________________", whereFrom + "");
                // whereFrom 1 switches MainActivity to fragment and tab 3, and whereFrom 0 opens
                // ProductActivity; any other value only hides the arrow.
                if (whereFrom == 1) {
                    ((MainActivity) getActivity()).switchFragment(3);
                    ((MainActivity) getActivity()).selectTab(3);
                } else if (whereFrom == 0) {
                    Intent intent = new Intent(getActivity(), ProductActivity.class);
                    if (!TextUtils.isEmpty(((MainActivity) getActivity()).pendingId))
                        intent.putExtra("id", Integer.valueOf(((MainActivity) getActivity()).pendingId));
                    startActivity(intent);
                }
                // The arrow is hidden on every path, so it reappears only on the next
                // mine_to_share event.
                mShareHeaderLeft.setVisibility(View.INVISIBLE);
                break;
        }
    }

    private void openShareRule() {
        Intent intent = new Intent(getActivity(), ProtocolH5Activity.class);
        intent.putExtra("url", "https://shop.example/app/index.php?i=3&c=entry&m=ewei_shopv2&do=mobile&r=api.account.getShareRule");
        intent.putExtra("name", getResString(R.string.share_rule));
        startActivity(intent);
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowLogin(UserBean userBean) {
        if (userBean != null) {
            DebugUtil.error("登录完成后，获取分享数据");
            // Any non-null UserBean posted to EventBus triggers a reload, delivered on the main
            // thread.
            loadShareData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mineToShare(MessageEvent event) {
        String message = event.getMessage();
        // Only the exact message mine_to_share reveals the arrow and makes this fragment its click
        // listener; getMessage must return non-null here.
        if (message.equals("mine_to_share")) {
            DebugUtil.error("收到消息，改变状态。。。");
            mShareHeaderLeft.setVisibility(View.VISIBLE);
            mShareHeaderLeft.setOnClickListener(ShareMainFragment.this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Page start and end are reported to StatService under the icon_share string, pairing each
        // onResume with the following onPause.
        StatService.onPageStart(getContext(), BaseApplication.getInstance().getResources().getString(R.string.icon_share));
    }

    @Override
    public void onPause() {
        super.onPause();
        StatService.onPageEnd(getContext(), BaseApplication.getInstance().getResources().getString(R.string.icon_share));
    }

}
