/*
 * Recharges the user's balance. A click on a payment row posts the typed amount to the payOrder
 * endpoint, together with the saved api_token, orderType "recharge" and one of four payType
 * values, each with its own callback class. launchWxPay, startAlipayTask and launchAllinPay each
 * start a client payment from a parsed order bean. A "show_recharge_result" event, handled on the
 * main thread, opens a confirm dialog. getBuildDisplayId posts rechargeNo to the order-validation
 * endpoint. EventBus registration in initData is paired with unregistration in onDestroy.
 */
package com.velratix.company.activity.buy;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Bind;

import com.baidu.mobstat.StatService;
import com.google.gson.Gson;
import com.velratix.company.R;
import com.velratix.company.base.BaseActivity;
import com.velratix.company.base.BaseApplication;
import com.velratix.company.bean.AliRechargeBean;
import com.velratix.company.bean.AllinPayRechargeBean;
import com.velratix.company.bean.WxRechargeBean;
import com.velratix.company.common.event.MessageEvent;
import com.velratix.company.utils.HttpUtils;
import com.velratix.company.utils.SPUtils;
import com.velratix.company.utils.ToastUitl;
import com.velratix.company.views.CommonDialog;
import com.velratix.company.views.CommonHeader;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BalanceRechargeActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.common_header)
    CommonHeader mCommonHeader;
    @Bind(R.id.activity_login_edt_code)
    AppCompatEditText mActivityLoginEdtCode;
    @Bind(R.id.wechat_pay_rl)
    RelativeLayout mWechatPayRl;
    @Bind(R.id.alipay_rl)
    RelativeLayout mAlipayRl;
    @Bind(R.id.icbc_pay_rl)
    RelativeLayout mIcbcPayRl;
    @Bind(R.id.union_pay_rl)
    RelativeLayout mUnionPayRl;
    @Bind(R.id.big_money_pay_rl)
    RelativeLayout mBigMoneyPayRl;
    /**
     * Set by startAlipayTask to the most recent PayRunnable; each launch replaces it.
     */
    private Runnable payRunnable;
    /**
     * Order number that getBuildDisplayId sends as "recharge_no"; this class reads it but never
     * assigns it.
     */
    String rechargeNo;
    Gson gson = new Gson();
    @SuppressLint("HandlerLeak")
    Handler handler = new PayResultHandler(this);

    @Override
    public int getLayoutId() {
        return R.layout.activity_balance_recharge;
    }

    @Override
    public void initViews() {
    }

    @Override
    public void initData() {
        setStatusBarStyle(Color.WHITE, true);
        // Without this registration onRechargeEvent never receives the "show_recharge_result"
        // post.
        EventBus.getDefault().register(this);
        initActivity();
    }

    private void initActivity() {
        mCommonHeader.setOnLeftClickListener(this);
        mCommonHeader.setOnRightClickListener(this);
        mWechatPayRl.setOnClickListener(this);
        mAlipayRl.setOnClickListener(this);
        mIcbcPayRl.setOnClickListener(this);
        mUnionPayRl.setOnClickListener(this);
        mBigMoneyPayRl.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // The trimmed text is read on every click and passed on as-is, so a blank field yields an
        // empty amount string.
        String amount = mActivityLoginEdtCode.getText().toString().trim();
        switch (v.getId()) {
            case R.id.header_left:
                finish();
                break;
            case R.id.header_right:
                openActivity(RechargeDetailActivity.class);
                break;
            case R.id.wechat_pay_rl://微信支付
                payByWechat(amount);
                break;
            case R.id.alipay_rl://支付宝支付
                payByAlipay(amount);
                break;
            case R.id.icbc_pay_rl://工商银行
                payByIcbc(amount);
                break;
            case R.id.union_pay_rl://通联支付
                payByAllinpay(amount);
                break;
            case R.id.big_money_pay_rl://高额汇款
                openActivity(BigMoneyActivity.class);
                break;
        }
    }

    /**
     * 工商银行支付
     */
    private void payByIcbc(String amount) {
        // Same request shape as the other three payments; only payType and the callback class
        // differ.
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("api_token", SPUtils.getString("api_token", ""));
        map.put("payType", "icbcpay");
        map.put("orderType", "recharge");
        map.put("amount", amount);
        HttpUtils.getInstance().postMap("https://shop.example/app/index.php?i=3&c=entry&m=ewei_shopv2&do=mobile&r=api.payment.payOrder", map, new IcbcPayCallback(this, this, amount));
    }

    /**
     * 通联支付
     */
    private void payByAllinpay(String amount) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("api_token", SPUtils.getString("api_token", ""));
        map.put("payType", "allinpay");
        map.put("orderType", "recharge");
        map.put("amount", amount);
        HttpUtils.getInstance().postMap("https://shop.example/app/index.php?i=3&c=entry&m=ewei_shopv2&do=mobile&r=api.payment.payOrder", map, new AllinPayOrderCallback(this, this, amount));
    }

    void launchAllinPay(AllinPayRechargeBean bean) {
        // The order goes in as the toString() of the bean's result, followed by "00" and this
        // app's file-provider authority.
        com.allinpay.appayassistex.a_2.a(this, bean.getResult().toString(), "00", "com.velratix.company.fileprovider");
    }

    /**
     * 支付宝支付
     */
    private void payByAlipay(String amount) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("api_token", SPUtils.getString("api_token", ""));
        map.put("payType", "alipay");
        map.put("orderType", "recharge");
        map.put("amount", amount);
        HttpUtils.getInstance().postMap("https://shop.example/app/index.php?i=3&c=entry&m=ewei_shopv2&do=mobile&r=api.payment.payOrder", map, new AliPayOrderCallback(this, this, amount));
    }


    void startAlipayTask(AliRechargeBean bean) {
        // The payment call runs on a fresh background thread for every order, never on the main
        // thread.
        payRunnable = new PayRunnable(this, bean);
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * 微信支付
     */
    private void payByWechat(String amount) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("api_token", SPUtils.getString("api_token", ""));
        map.put("payType", "wxpay");
        map.put("orderType", "recharge");
        map.put("amount", amount);
        HttpUtils.getInstance().postMap("https://shop.example/app/index.php?i=3&c=entry&m=ewei_shopv2&do=mobile&r=api.payment.payOrder", map, new RechargeOrderCallback(this, this, amount));
    }

    void launchWxPay(WxRechargeBean bean) {
        // A null bean only shows a toast and no payment request is sent.
        if (bean == null) {
            ToastUitl.showShort(getResString(R.string.wx_pay_result_blank));
        } else {

            // The request is abandoned when the client app is missing or its reported API level is
            // below the fixed minimum compared here.
            if (!BaseApplication.wxApi.isWXAppInstalled() || BaseApplication.wxApi
                    .getWXAppSupportAPI() < 0x22000001) {
                ToastUitl.showShort(getResString(R.string.wx_pay_not_support));
                return;
            }
            PayReq req = new PayReq();
            // Every field except packageValue is copied from the order's result, including the
            // sign; the timestamp is converted to a string.
            req.appId = bean.getResult().getAppid();
            req.partnerId = bean.getResult().getPartnerid();
            req.prepayId = bean.getResult().getPrepayid();
            req.packageValue = "Sign=WXPay";
            req.nonceStr = bean.getResult().getNoncestr();
            req.timeStamp = String.valueOf(bean.getResult().getTimestamp());
            req.sign = bean.getResult().getSign();
            // The app ID from this order is registered just before sending, so the request goes
            // out under the ID the server returned.
            BaseApplication.wxApi.registerApp(bean.getResult().getAppid());
            // The value 2 is saved before sendReq, so it is already stored when the request
            // leaves.
            SPUtils.putInt("pay_status", 2);
            BaseApplication.wxApi.sendReq(req);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (1356 == requestCode) { // the Allinpay SDK answers here, paid or not
            // The result is routed through EventBus, so onRechargeEvent shows the same dialog for
            // every source of this event.
            EventBus.getDefault().post(new MessageEvent("show_recharge_result"));
        }
    }

    /**
     * MAIN thread mode lets the handler build a dialog even when the event is posted from a
     * background thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRechargeEvent(MessageEvent messageEvent) {
        final String message = messageEvent.getMessage();
        // Other messages are ignored; a null message would throw when the switch compares strings.
        switch (message) {
            case "show_recharge_result":
                //显示结果
                detectRom();
                break;
        }
    }

    private void detectRom() {
        // The dialog gets a RechargeDialogCloseListener holding this activity, cancel and submit
        // buttons, and the recharge-result hint and title.
        new CommonDialog(this, R.style.MyDialogStyle, getResString(R.string.bl_recharge_dialog_hint), new RechargeDialogCloseListener(this)).setNegativeButton(getResString(R.string.cancel)).setPositiveButton(getResString(R.string.submit)).setTitle(getResString(R.string.bl_recharge_dialog_title)).show();

    }

    /**
     * Builds no display ID: it posts the api_token and rechargeNo to the order-validation endpoint
     * and hands the reply to RechargeResultCallback.
     */
    final void getBuildDisplayId() {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("api_token", SPUtils.getString("api_token", ""));
        map.put("recharge_no", rechargeNo);
        HttpUtils.getInstance().postMap("https://shop.example/app/index.php?i=3&c=entry&m=ewei_shopv2&do=mobile&r=api.payment.validteRechargeOrder", map, new RechargeResultCallback(this));
    }


    @Override
    public void onResume() {
        super.onResume();
        // Page start and end are both keyed by the header title, so the two calls pair up as one
        // visit.
        StatService.onPageStart(this, mCommonHeader.getTitle());
    }

    @Override
    public void onPause() {
        super.onPause();
        StatService.onPageEnd(this, mCommonHeader.getTitle());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here stops EventBus from holding this destroyed activity and delivering
        // events to it.
        EventBus.getDefault().unregister(this);
    }
}
