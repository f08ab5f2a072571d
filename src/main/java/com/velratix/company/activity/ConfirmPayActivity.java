/*
 * Shows an order awaiting payment and lets the user pay it by balance, WeChat, Alipay, ICBC or
 * union pay. initData reads the order from the launching intent, fills in the order and deadline
 * text and asks the server for balance details, then registers with EventBus and attaches click
 * listeners. Each payment row posts the stored api_token and the order id to a server endpoint and
 * passes the response to a callback object that is given this activity. The package-visible start
 * methods take parsed server results and hand them to the matching payment SDK. A
 * "show_pay_result" event, which ICBCPayActivity posts when it closes, opens a dialog asking how
 * the payment went.
 */
package com.velratix.company.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.baidu.mobstat.StatService;
import com.velratix.company.R;
import com.velratix.company.activity.buy.BalanceRechargeActivity;
import com.velratix.company.activity.buy.BigMoneyActivity;
import com.velratix.company.activity.mine.MyOrderActivity;
import com.velratix.company.base.BaseActivity;
import com.velratix.company.base.BaseApplication;
import com.velratix.company.bean.ConfirmPayBean;
import com.velratix.company.bean.PayBean;
import com.velratix.company.bean.UnionPayBean;
import com.velratix.company.bean.WXPayBean;
import com.velratix.company.common.ApiUrls;
import com.velratix.company.common.event.MessageEvent;
import com.velratix.company.utils.DebugUtil;
import com.velratix.company.utils.HttpUtils;
import com.velratix.company.utils.SPUtils;
import com.velratix.company.utils.ToastUitl;
import com.velratix.company.views.BalanceDialog;
import com.velratix.company.views.CommonDialog;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description : 付款页面 ,确认支付
 */
public class ConfirmPayActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.order_number_pay_tv)
    TextView mOrderNumberPayTv;
    @Bind(R.id.pay_time_tv)
    TextView mPayTimeTv;
    @Bind(R.id.ac_confirm_order_title_layout)
    RelativeLayout mTopLayout;
    @Bind(R.id.wechat_pay_rl)
    RelativeLayout mWechatPayRl;// 微信支付
    @Bind(R.id.alipay_rl)
    RelativeLayout mAlipayRl;// 支付宝支付
    @Bind(R.id.icbc_pay_rl)
    RelativeLayout mIcbcPayRl;// 工行e支付
    @Bind(R.id.help)
    ImageView mHelp;// 帮助图片
    @Bind(R.id.ac_confirm_order_back_image)
    ImageView mBackImage;
    @Bind(R.id.big_money_pay_rl)
    RelativeLayout mBigMoneyPayRl;
    @Bind(R.id.union_pay_rl)
    RelativeLayout mUnionPayRl;//银联

    //余额部分
    @Bind(R.id.balance_pay_rl)
    RelativeLayout mBalancePayRl;// 余额支付
    @Bind(R.id.balance_money)
    TextView mBalanceMoney;// 余额金额
    @Bind(R.id.balance_recharge_btn)
    TextView mBalanceRechargeBtn;// 去充值
    @Bind(R.id.ac_confirm_order_title_text)
    TextView mTitleText;
    @Bind(R.id.recharge_info_tv)
    TextView mRechargeInfoTv;
    /**
     * Amount from the payPrice extra, or 0 if that extra is absent. It is printed after the
     * pay_money label in the order line.
     */
    private float payPrice;
    /**
     * Order passed in as the confirmPayBean extra. Almost every request reads its id, so
     * initActivity closes the screen when it is missing.
     */
    ConfirmPayBean.ResultBean orderResult;
    private int couponId = -1;//默认不使用优惠券
    private Runnable pollRunnable;
    private Runnable payRunnable;// 支付宝支付需要的runnable
    /**
     * Months per package times the count extra: packageMonth 3 and count "2" give 6. It stays 0
     * when count is empty, and it is sent on to PayOrderSuccessActivity.
     */
    private int period;// 单票购买周期数量
    private String productName;// 产品名字

    /**
     * Starts at 0, and at 0 the balance row does nothing until this field is set to 1 or 2.
     */
    int payType = 0; // 1支付，2充值

    @Override
    public int getLayoutId() {
        return R.layout.activity_confirm_pay;
    }

    @Override
    public void initViews() {

    }

    /**
     * Order matters here: initActivity must fill orderResult before anything reads it. detectRom
     * and getBuildDisplayId still run after initActivity has called finish, because its return
     * only leaves that method.
     */
    @Override
    public void initData() {
        setStatusBarStyle(Color.WHITE, true);
        /**
         * 1.接收支付金额
         * 2.接收订单号，
         * 3.接收优惠券
         */
        initActivity();
        /**
         * 1.注册事件
         */
        detectRom();
        /**
         * 1.设置点击
         */
        getBuildDisplayId();
    }

    private void initActivity() {
        Intent intent = getIntent();
        if (intent != null) {
            orderResult = (ConfirmPayBean.ResultBean) intent.getSerializableExtra("confirmPayBean");
            payPrice = intent.getFloatExtra("payPrice", 0);
            couponId = intent.getIntExtra("couponid", -1);
            String count = intent.getStringExtra("count");
            int packageMonth = intent.getIntExtra("packageMonth", 0);
            // parseInt throws NumberFormatException on a non-numeric count. An empty or missing
            // count leaves period at 0.
            if (!TextUtils.isEmpty(count)) {
                period = packageMonth * Integer.parseInt(count);
            }
            productName = intent.getStringExtra("name");
            if (orderResult != null) DebugUtil.error("mOrderResult.id=" + orderResult.id);

        }
        // Nothing on this screen works without an order, so the activity closes before it touches
        // any view or the network.
        if (orderResult == null) {
            finish();
            return;
        }
        // Fills the order_number_with_price format with the order number and the pay_money label
        // followed by payPrice. Float concatenation prints a payPrice of 10 as "10.0".
        String orderNumber = String.format(getResString(R.string.order_number_with_price), orderResult.ordersn, getResString(R.string.pay_money) + payPrice);
        SpannableString spannableString = buildHighlightedText(orderNumber);
        mOrderNumberPayTv.setText(spannableString, TextView.BufferType.SPANNABLE);
        // 30分钟
        String time = String.format(getResString(R.string.pay_timeout), formatTime(orderResult.createtime * 1000L));
        mPayTimeTv.setText(time);
        // Runs only once the order is known, because the URL needs orderResult.id.
        requestOrderDetail();
    }

    /**
     * Paired with the unregister in onDestroy; onPayEvent receives events only while the activity
     * is registered.
     */
    private void detectRom() {
        EventBus.getDefault().register(this);
    }

    // 设置点击事件
    private void getBuildDisplayId() {
        // Every listener is this activity, so onClick tells the rows apart by view id.
        mBalancePayRl.setOnClickListener(this);
        mWechatPayRl.setOnClickListener(this);
        mAlipayRl.setOnClickListener(this);
        mUnionPayRl.setOnClickListener(this);
        mIcbcPayRl.setOnClickListener(this);
        mHelp.setOnClickListener(this);
        mBackImage.setOnClickListener(this);
        mBigMoneyPayRl.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.wechat_pay_rl:// 微信
                requestWechatPay();
                break;
            case R.id.alipay_rl:// 支付宝
                requestAlipay();
                break;
            case R.id.icbc_pay_rl:// 工行
                requestIcbcPay();
                break;
            case R.id.union_pay_rl:// 银联
                requestUnionPay();
                break;
            case R.id.ac_confirm_order_back_image://返回键
                goToMyOrders();
                break;
            case R.id.big_money_pay_rl:// 超高额支付-联系
                openActivity(BigMoneyActivity.class);
                break;
            case R.id.balance_pay_rl:// 余额支付
                // payType 1 opens the balance dialog and payType 2 opens the recharge screen. Any
                // other value, including the initial 0, does nothing.
                DebugUtil.error("id=" + orderResult.id);
                if (payType == 1) showBalanceDialog();
                else if (payType == 2) openActivity(BalanceRechargeActivity.class);

                break;
        }
    }

    /**
     * Integer.valueOf throws NumberFormatException if the order id is not numeric. The response
     * goes to ConfirmPayBalanceCallback, which holds this activity.
     */
    private void requestOrderDetail() {
        DebugUtil.error("mOrderResult.id=" + orderResult.id);
        HttpUtils.getInstance().getJson(
                ApiUrls.getBalancePayCheckAccountUrl(
                        SPUtils.getString("api_token", ""), Integer.valueOf(orderResult.id)),
                new ConfirmPayBalanceCallback(ConfirmPayActivity.this));

    }

    /**
     * 余额支付，显示发起支付对话框
     */
    private void showBalanceDialog() {
        BalanceDialog dialog = new BalanceDialog(ConfirmPayActivity.this, R.style.Translucent_NoTitle,
                new BalanceDialogListener(ConfirmPayActivity.this));
        dialog.show();
    }

    /**
     * 发起订单支付请求
     */
    void requestPayInfo(String i) {
        // Builds the order pay URL from the numeric order id and the given string, and passes the
        // response to ConfirmPayRefreshCallback along with this activity.
        HttpUtils.getInstance().getJson(
                ApiUrls.getOrderPayUrl(Integer.valueOf(orderResult.id), i),
                new ConfirmPayRefreshCallback(ConfirmPayActivity.this, this));
    }

    private void requestUnionPay() {

        // The body carries only the stored api_token, which is an empty string if none is saved,
        // and the order id. The WeChat and Alipay requests build the same map.
        HashMap<String, String> map = new HashMap<>();
        String api_token = SPUtils.getString("api_token", "");
        map.put("api_token", api_token);
        map.put("id", orderResult.id);
        DebugUtil.error("id=" + orderResult.id);
        // m=ewei_shopv2&do=mobile&r=api.allinpay
        HttpUtils.getInstance().postMap("https://shop.example//app/index.php?i=3&c=entry&m=ewei_shopv2&do=mobile&r=api.allinpay", map, new UnionPayCallback(ConfirmPayActivity.this, this));

    }

    void startUnionPay(UnionPayBean bean) {

        com.allinpay.appayassistex.a_2.a(this, bean.getResult().toString(), "00", "com.velratix.company.fileprovider");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        String allinpay_pay_res = null;
        String payAmount = null;
        String payTime = null;
        String payOrderId = null;
        // Only request code 1356 with a non-null data intent is parsed. Its "result" extra is read
        // as a JSON string.
        if (1356 == requestCode && data != null) {

            if (data != null) {
                try {

                    JSONObject json = new JSONObject(data.getExtras().getString("result"));

                    allinpay_pay_res = json.getString("allinpay_pay_res");
                    payAmount = json.getString("payAmount");
                    payTime = json.getString("payTime");
                    payOrderId = json.getString("payOrderId");
                } catch (JSONException e) {

                    e.printStackTrace();
                }

            }
            // Success requires exactly "allinpay_pay_success"; null or any other value shows the
            // failure toast.
            if ((allinpay_pay_res) != null && (allinpay_pay_res.equals("allinpay_pay_success"))) {
                ToastUitl.showShort(getResString(R.string.union_pay_success));
            } else
                ToastUitl.showShort(getResString(R.string.union_pay_fail));

            DebugUtil.error("payResult", "payRes: " + allinpay_pay_res + "  payAmount: " + payAmount + "  payTime: "
                    + payTime + "  payOrderId: " + payOrderId);

        }
        // The base class is called for every request code, not only 1356.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Opens MyOrderActivity with the replace_item and confirm_pay extras, then finishes this
     * screen so that it leaves the back stack.
     */
    final void goToMyOrders() {
        Intent intent = new Intent(this, MyOrderActivity.class);
        intent.putExtra("replace_item", "replace_item");
        intent.putExtra("confirm_pay", "confirm_pay");
        startActivity(intent);
        finish();
    }


    @Override
    public void onBackPressed() {
        // The default back handling runs first; goToMyOrders then still starts the orders screen
        // and calls finish again.
        super.onBackPressed();
        goToMyOrders();
    }

    /**
     * Description : 给指定文本着色
     * Parameters  : [content] 指定文本内容
     */

    private SpannableString buildHighlightedText(String content) {
        SpannableString spannableString = new SpannableString(content);
        // If the mark is absent, indexOf returns -1, so the span starts at 0 and colours the whole
        // text. Otherwise colouring starts one character after the mark's position: a mark at
        // index 10 colours from 11 to the end.
        int start = content.indexOf(getResString(R.string.order_price_mark));
        int color = getResColor(R.color.colorPrimary);
        ForegroundColorSpan span = new ForegroundColorSpan(color);
        spannableString.setSpan(span, start + 1, content.length(), SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);

        return spannableString;
    }

    /**
     * 格式化时间戳,切记毫秒
     */

    private String formatTime(long bettwenTime) {
        // Returns the payment deadline: the creation time in milliseconds plus 30 minutes,
        // formatted as month-day hour:minute in the device's default time zone. For example,
        // 1,000,000 ms becomes 2,800,000 ms before formatting. The int product 30*60*1000 is
        // 1,800,000, which is well within int range.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd HH:mm");
        Date date = new Date(bettwenTime + 30 * 60 * 1000);
        return simpleDateFormat.format(date);
    }

    private void requestWechatPay() {

        HashMap<String, String> map = new HashMap<>();
        String api_token = SPUtils.getString("api_token", "");
        map.put("api_token", api_token);
        map.put("id", orderResult.id);
        DebugUtil.error("id=" + orderResult.id);
        HttpUtils.getInstance().postMap("https://shop.example/app/index.php?i=3&c=entry&m=ewei_shopv2&do=mobile&r=api.wxpay", map, new WxPayCallback(ConfirmPayActivity.this, this));
    }

    void startWechatPay(WXPayBean bean) {

        // A null bean means the payment parameters could not be obtained, so only a toast is
        // shown.
        if (bean == null) {
            ToastUitl.showShort(getResString(R.string.wx_pay_get_params_fail));
        } else {


            // Payment goes ahead only if WeChat is installed and reports a supported API value of
            // at least 0x22000001. Otherwise a toast asks the user to install WeChat and nothing
            // is sent.
            if (!(BaseApplication.wxApi.isWXAppInstalled() && BaseApplication.wxApi.getWXAppSupportAPI() >= 0x22000001)) {

                ToastUitl.showShort(getResString(R.string.please_install_wxapp));
                return;


            }

            // Every field comes from the server result except packageValue, which is the fixed
            // string "Sign=WXPay". The timestamp is converted to a string.
            PayReq req = new PayReq();
            req.appId = bean.getResult().getAppid();
            req.partnerId = bean.getResult().getPartnerid();
            req.prepayId = bean.getResult().getPrepayid();
            req.packageValue = "Sign=WXPay";
            req.nonceStr = bean.getResult().getNoncestr();
            req.timeStamp = String.valueOf(bean.getResult().getTimestamp());
            req.sign = bean.getResult().getSign();

            // The app id comes from the server response. pay_status is saved as 1 before sendReq,
            // so the flag is already stored when WeChat takes over.
            BaseApplication.wxApi.registerApp(bean.getResult().getAppid());

            SPUtils.putInt("pay_status", 1);

            BaseApplication.wxApi.sendReq(req);

        }
    }

    private void requestIcbcPay() {
        HashMap<String, String> map = new HashMap<>();
        String api_token = SPUtils.getString("api_token", "");
        map.put("api_token", api_token);
        map.put("id", orderResult.id);
        // clientType 22 is sent along with the token and id. IcbcPayCallback also receives the
        // token itself.
        map.put("clientType", "22");
        DebugUtil.error("id=" + orderResult.id);
        DebugUtil.error("clientType=" + 22);
        HttpUtils.getInstance().postMap("https://shop.example/app/index.php?i=3&c=entry&m=ewei_shopv2&do=mobile&r=api.icbcpay", map, new IcbcPayCallback(ConfirmPayActivity.this, this, api_token));

    }

    /**
     * 请求支付宝支付
     */
    private void requestAlipay() {

        HashMap<String, String> map = new HashMap<>();
        String api_token = SPUtils.getString("api_token", "");
        map.put("api_token", api_token);
        map.put("id", orderResult.id);
        DebugUtil.error("id=" + orderResult.id);
        HttpUtils.getInstance().postMap("https://shop.example/app/index.php?i=3&c=entry&m=ewei_shopv2&do=mobile&r=api.alipay", map, new PayInfoCallback(ConfirmPayActivity.this, this));
    }

    /**
     * 发起支付宝支付
     *
     * @param bean
     */
    void startAlipayPay(PayBean bean) {

        // AliPayRunnable runs on a new background thread rather than the main thread. payRunnable
        // keeps the latest instance, and onDestroy passes it to handler.removeCallbacks.
        payRunnable = new AliPayRunnable(ConfirmPayActivity.this, bean
        );
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }


    @Override
    protected void onDestroy() {
        // Unregistering here matches the registration in initData. That registration happens even
        // when initActivity finished early, so the two always pair up.
        super.onDestroy();
        handler.removeCallbacks(payRunnable);
        handler.removeCallbacks(pollRunnable);
        EventBus.getDefault().unregister(this);
    }

    @SuppressLint("HandlerLeak")
    Handler handler = new ConfirmPayHandler(ConfirmPayActivity.this);


    /**
     * Delivered on the main thread. Only "show_pay_result" is acted on, so the
     * "show_recharge_result" event that ICBCPayActivity can post is ignored here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayEvent(MessageEvent event) {
        switch (event.getMessage()) {
            case "show_pay_result":
                showPayResultDialog();
                break;
        }

    }

    final void showPayResultDialog() {
        // The dialog offers pay_false and pay_success buttons. ConfirmPayCloseListener receives
        // this activity.
        new CommonDialog(ConfirmPayActivity.this, R.style.Translucent_NoTitle, getResString(R.string.pay_status_false_tips), new ConfirmPayCloseListener(ConfirmPayActivity.this)).setNegativeButton(getResString(R.string.pay_false)).setPositiveButton(getResString(R.string.pay_success)).setTitle(getResString(R.string.pay_result)).show();
    }

    /**
     * Sends the given id as order_id. Concatenating with "" turns a null id into the text "null".
     * The response goes to ConfirmPayOrderCallback.
     */
    final void validatePayStatus(String id) {
        DebugUtil.error("id====" + id);
        HashMap<String, String> map = new HashMap<>();
        map.put("api_token", SPUtils.getString("api_token", ""));
        map.put("order_id", "" + id);
        HttpUtils.getInstance().postMap("https://shop.example/app/index.php?i=3&c=entry&m=ewei_shopv2&do=mobile&r=api.order.validatePayStatus", map, new ConfirmPayOrderCallback(ConfirmPayActivity.this, ConfirmPayActivity.this));
    }


    final void openPaySuccess() {

        // Passes the order id, the period under the key "peroid" and the order number under
        // "orderson". This screen is not finished here.
        Intent intent = new Intent(ConfirmPayActivity.this, PayOrderSuccessActivity.class);
        intent.putExtra("id", orderResult.id);
        intent.putExtra("peroid", period);
        intent.putExtra("orderson", orderResult.ordersn);
        DebugUtil.error("orderson======" + orderResult.ordersn);
        startActivity(intent);
    }


    //统计页面绘制的时长
    @Override
    public void onResume() {
        super.onResume();
        // Starts page timing under the title text; onPause ends it under the same text.
        StatService.onPageStart(this, mTitleText.getText().toString());
    }

    @Override
    public void onPause() {
        super.onPause();
        StatService.onPageEnd(this, mTitleText.getText().toString());
    }


}
