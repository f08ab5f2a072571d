/*
 * Shows the details of one refund. initData takes the refund id from the launching intent and
 * closes the page if it is missing. Otherwise it creates the response callback and posts the id
 * with the stored api token. showRefundDetail fills the status header, progress image, amounts,
 * times and goods fields from a ResultBean. The bottom bar closes the page, shows a call-service
 * dialog, shows a toast or opens the help center, and a granted CALL_PHONE result on request code
 * 0 opens the dialer. onResume and onPause report the page to StatService under the title text.
 */
package com.velratix.company.activity.order;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.velratix.company.R;
import com.velratix.company.activity.mine.HelpCenterActivity;
import com.velratix.company.base.BaseActivity;
import com.velratix.company.bean.RefundBean.ResultBean;
import com.velratix.company.utils.HttpUtils;
import com.velratix.company.utils.HttpUtils.HttpCallBack;
import com.velratix.company.utils.SPUtils;
import com.velratix.company.utils.ToastUitl;
import com.velratix.company.views.CommonDialog;

import java.util.HashMap;
import java.util.Map;

/**
 * 退款详情
 */
public class RefundedDetailsActivity extends BaseActivity {

    /**
     * Several values appear twice, in a top view and a bottom view; showRefundDetail writes the
     * same value into both views of each pair.
     */
    @Bind(R.id.ac_refund_details_time_text)//退款成功
    TextView mTopSuccessTimeText;
    @Bind(R.id.ac_refund_details_success_time_text)//退款成功
    TextView mBottomSuccessTimeText;
    @Bind(R.id.ac_refund_details_totle_money_text)//退款总金额
    TextView mTopTotalMoneyText;
    @Bind(R.id.ac_refund_details_money_text)//退款总金额
    TextView mBottomTotalMoneyText;
    @Bind(R.id.ac_refund_details_applys_time_text)//上部分,申请时间
    TextView mTopApplyTimeText;
    @Bind(R.id.ac_refund_details_apply_time_text)//底部分,申请时间
    TextView mBottomApplyTimeText;
    @Bind(R.id.ac_refund_details_accept_time_text)//商家同意,审核时间
    TextView mAcceptTimeText;
    @Bind(R.id.ac_refund_details_goods_name_text)//商品名称
    TextView mNameText;
    @Bind(R.id.ac_refund_details_unit_price_text)//单价
    TextView mUnitPriceText;
    @Bind(R.id.ac_refund_details_buy_count_text)//购买数量
    TextView mBuyCountText;
    @Bind(R.id.ac_refund_details_reason_text)//申请原因
    TextView mReasonText;
    @Bind(R.id.ac_refund_details_apply_count_text)//申请数量
    TextView mApplyCountText;
    @Bind(R.id.ac_refund_details_refund_number_text)//退款编号
    TextView mRefundNumText;
    @Bind(R.id.refunds_title_tv)//退款状态 文本
    TextView mRefundsTitleTv;
    @Bind(R.id.refunds_title_iv)//退款状态图标
    ImageView mRefundsTitleIv;
    @Bind(R.id.ac_refund_details_progress_image)//退款状态进度条
    ImageView mAcRefundDetailsProgressImage;
    @Bind(R.id.refunds_state)//退款状态
    TextView mRefundsState;
    @Bind(R.id.refunded_details_title)
    TextView mTitleText;

    /**
     * Stays null when there is no intent or no orderId extra; initData treats null and empty alike
     * and finishes.
     */
    private String orderId = null;
    private HttpCallBack refundCallback;
    @SuppressLint("HandlerLeak")
    Handler handler = new RefundedHandler(this);

    @Override
    public int getLayoutId() {
        return R.layout.activity_refunded;
    }

    @Override
    public void initViews() {
    }

    @Override
    public void initData() {
        setStatusBarStyle(Color.WHITE, true);
        Intent intent = getIntent();
        if (intent != null) {
            orderId = intent.getStringExtra("orderId");//退款ID
        }
        if (TextUtils.isEmpty(orderId)) {
            finish();
        } else {
            // detectRom must run first, because getBuildDisplayId passes refundCallback, which is
            // null until detectRom assigns it.
            detectRom();//处理返回
            getBuildDisplayId();//联网请求
        }

    }

    //创建联网请求回调
    private void detectRom() {
        refundCallback = new RefundCallback(this);
    }

    //联网请求
    private void getBuildDisplayId() {

        Map<String, String> params = new HashMap<String, String>();
        // The token is read from SPUtils each time a request is built, so a token saved later is
        // picked up on the next request.
        params.put("api_token", SPUtils.getString("api_token", ""));
        params.put("order_id", orderId);
        // The call's return value is not used; results are handed to refundCallback.
        HttpUtils.getInstance().postMap("https://shop.example/app/index.php?i=3&c=entry&m=ewei_shopv2&do=mobile&r=api.refunds.refundDetail", params, refundCallback);

    }

    //显示退款详情
    void showRefundDetail(ResultBean resultBean) {

        // A status other than "0", "1" or "2" leaves the header text, icon and progress image
        // unchanged, but the fields after the switch are still filled.
        switch (resultBean.refundstatus) {
            case "0":
                //申请退款成功,等待商家处理
                mRefundsTitleTv.setText(getResString(R.string.refunding_wait_merchant_dispose));
                // Only this branch hides the icon; the other two set an image on it but never
                // change its visibility.
                mRefundsTitleIv.setVisibility(View.GONE);
                mAcRefundDetailsProgressImage.setImageResource(R.mipmap.bg_losttime1);
                mRefundsState.setText(getResString(R.string.refunded));
                break;

            case "1":
                //维权处理中
                mRefundsTitleTv.setText(getResString(R.string.refunded));
                mRefundsTitleIv.setImageResource(R.mipmap.refunds_success);
                mAcRefundDetailsProgressImage.setImageResource(R.mipmap.bg_losttime2);
                mRefundsState.setText(getResString(R.string.refunded));

                break;

            case "2":
                //已退款
                mRefundsTitleTv.setText(getResString(R.string.success_refunded));
                mRefundsTitleIv.setImageResource(R.mipmap.refund_sucess);
                mAcRefundDetailsProgressImage.setImageResource(R.mipmap.bg_losttime);
                mRefundsState.setText(getResString(R.string.success_refunded));
                break;

            default:
                //未知错误
                break;
        }

        // One prefixed amount feeds both total views: the top view gets the styled spans and the
        // bottom view gets the plain text.
        String tempText = getResString(R.string.ac_my_order_money) + resultBean.refund_price;

        // BufferType.SPANNABLE keeps the text as a Spannable, so the two appearance spans survive
        // setText.
        mTopTotalMoneyText.setText(buildSpannableText(tempText, R.style.header_style, R.style.foot_style), TextView.BufferType.SPANNABLE);//退款总金额
        mBottomTotalMoneyText.setText(tempText);//退款总金额
        mTopSuccessTimeText.setText(resultBean.refund_time);//退款成功
        mBottomSuccessTimeText.setText(resultBean.refund_time);//退款成功
        mTopApplyTimeText.setText(resultBean.apply_time);//上部分,申请时间
        mBottomApplyTimeText.setText(resultBean.apply_time);//底部分,申请时间
        mAcceptTimeText.setText(resultBean.create_time);//商家同意,审核时间
        mNameText.setText(resultBean.title);//商品名称
        mUnitPriceText.setText(buildSpannableText(getResString(R.string.ac_my_order_money) + resultBean.goodsprice, R.style.header_style, R.style.foot_style), TextView.BufferType.SPANNABLE);//单价
        // Here the unit string is the prefix, so its first character takes header_style and the
        // rest of the unit plus the count takes foot_style.
        mBuyCountText.setText(buildSpannableText(getResString(R.string.ac_my_order_commodity_unit) + resultBean.total, R.style.header_style, R.style.foot_style), TextView.BufferType.SPANNABLE);//购买数量
        mReasonText.setText(resultBean.remark);//申请原因
        // Joins total, unit, refund_period and the days-ago string in that order; with total 2 and
        // refund_period 7 the text is 2, then the unit, then 7, then the days-ago suffix.
        mApplyCountText.setText(resultBean.total+getResString(R.string.ac_my_order_commodity_unit)+resultBean.refund_period+getResString(R.string.days_ago));//申请退货退款数量
        mRefundNumText.setText(resultBean.refund_no);//退款编号

    }

    /**
     * Splits str after its first character: style1 covers index 0 to 1 and style2 covers the rest.
     * For "$9.90", "$" gets style1 and "9.90" gets style2. str must not be empty, since a span
     * ending at 1 is out of range for an empty string.
     */
    private SpannableString buildSpannableText(String str, int style1, int style2) {
        SpannableString ss;
        ss = new SpannableString(str);
        ss.setSpan(new TextAppearanceSpan(this, style1), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ss.setSpan(new TextAppearanceSpan(this, style2), 1, str.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return ss;
    }


    /**
     * These four ids are the ones the view binder attaches listeners to; the switch below picks
     * the action by the clicked view's id.
     */
    @OnClick({R.id.ac_refund_details_back_image, R.id.ac_refund_details_bottom_online_service_layout, R.id.ac_refund_details_bottom_call_phone_layout, R.id.ac_refund_details_bottom_common_question_layout})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.ac_refund_details_back_image://返回
                finish();
                break;

            case R.id.ac_refund_details_bottom_call_phone_layout://联系客服
                // The dialog shows the short service number with negative and positive buttons;
                // RefundDialogCloseListener handles what follows.
                new CommonDialog(this, R.style.common_dialog, getResString(R.string.customer_service_phone_short), new RefundDialogCloseListener(this)).setNegativeButton(getResString(R.string.Cancel)).setPositiveButton(getResString(R.string.ensure)).setTitle(getResString(R.string.call_customer_service)).show();
                break;

            case R.id.ac_refund_details_bottom_online_service_layout:
                // Online service is not offered here; the click only shows a short toast.
                ToastUitl.showShort(R.string.not_selected);

                break;
            case R.id.ac_refund_details_bottom_common_question_layout:
                startActivity(new Intent(this,HelpCenterActivity.class));
                break;

            default:
                break;
        }
    }


    //拨打客服电话
    public void initActivity() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_DIAL);
        // Hyphens are stripped before the number becomes a tel: URI, so "12-34" becomes tel:1234.
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call.
        intent.setData(Uri.parse("tel:" + getResString(R.string.customer_service_phone_short).replace("-", "")));
        startActivity(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only request code 0 is handled here; every other code goes to the base class.
        switch (requestCode) {
            case 0: {
                // permissions and grantResults are read at the same index. initActivity runs once
                // for each granted CALL_PHONE entry, and denials do nothing.
                for (int i = 0; i < permissions.length; i++) {
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        if (permissions[i].equals(Manifest.permission.CALL_PHONE)) {
                            initActivity();
                        }
                    }
                }
                break;
            }
            default: {
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title's current text names the page, and onPause uses the same text, so the start
        // and end events pair up.
        StatService.onPageStart(this, mTitleText.getText().toString());
    }

    @Override
    public void onPause() {
        super.onPause();
        StatService.onPageEnd(this, mTitleText.getText().toString());
    }

}
