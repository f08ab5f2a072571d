/*
 * Shows an order confirmation screen built from an AffirmOrderBean passed in the launching Intent
 * under order_info, and starts order creation from it. initData reads the bean, fills the views,
 * then creates the HTTP callbacks and the buy dialog, in that order. A commit click runs either a
 * member-package check (discountId "-1") or a coupon check, each answered by a callback object.
 * The order itself is posted by submitOrder, which onActivityResult calls when request code 1
 * returns RESULT_OK. Page start and end are reported to StatService under the title text.
 */
package com.velratix.company.activity.product;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.baidu.mobstat.StatService;
import com.velratix.company.R;
import com.velratix.company.base.BaseActivity;
import com.velratix.company.bean.AffirmOrderBean;
import com.velratix.company.common.ApiUrls;
import com.velratix.company.utils.DebugUtil;
import com.velratix.company.utils.HttpUtils;
import com.velratix.company.utils.SPUtils;
import com.velratix.company.utils.ToastUitl;
import com.velratix.company.views.CommonDialog;

import java.util.HashMap;
import java.util.Map;

public class AffirmOrderActivity extends BaseActivity {

    @Bind(R.id.ac_affirm_order_head_image)
    ImageView mHeadImage;
    @Bind(R.id.ac_affirm_order_title_text)
    TextView mTitleText;
    @Bind(R.id.ac_affirm_order_name_text)
    TextView mNameText;
    @Bind(R.id.ac_affirm_order_unit_price_text)
    TextView mUnitPriceText;
    @Bind(R.id.ac_affirm_order_total_month_text)
    TextView mTotalMonthText;
    @Bind(R.id.ac_affirm_order_total_price_text)
    TextView mTotalPriceText;
    @Bind(R.id.ac_affirm_order_recharge_combo_text)
    TextView mComboMonthText;
    @Bind(R.id.ac_affirm_order_recharge_discount_text)
    TextView mDiscountText;
    @Bind(R.id.ac_affirm_order_real_pay_text)
    TextView mPayPriceText;
    @Bind(R.id.ac_affirm_order_commit_text)
    TextView mCommitText;
    @Bind(R.id.ac_affirm_order_discount_text)
    TextView mBottomDiscountText;
    @Bind(R.id.ac_affirm_order_pay_text)
    TextView mBottomPayText;
    @Bind(R.id.ac_affirm_order_remark_edit)
    EditText mRemarkEdit;
    @Bind(R.id.recharge_container)
    RelativeLayout mRechargeContainer;

    /**
     * These fields stay null until initCallbacks runs in initData; detectRom, requestMemberPackage
     * and submitOrder pass them straight to HttpUtils.
     */
    private HttpUtils.HttpCallBack priceCallback;
    private HttpUtils.HttpCallBack createOrderCallback;
    private HttpUtils.HttpCallBack memberPackageCallback;

    /**
     * Time in milliseconds of the last accepted click; onClick uses it to reject clicks less than
     * 500 ms apart.
     */
    private long lastClickTime = 0;

    /**
     * Read from the Intent. initData finishes the screen when it is missing, so later code assumes
     * it is non-null.
     */
    AffirmOrderBean orderInfo;
    CommonDialog dialog;

    @SuppressLint("HandlerLeak")
    Handler handler = new AffirmOrderHandler(this);

    @Override
    public int getLayoutId() {
        return R.layout.activity_affirm_order;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {
        setStatusBarStyle(Color.WHITE, true);
        Intent intent = getIntent();
        if (intent != null) {
            orderInfo = (AffirmOrderBean) intent.getSerializableExtra("order_info");
            if (orderInfo != null) {
                DebugUtil.error("name=" + orderInfo.name);
                DebugUtil.error("packageMonth=" + orderInfo.packageMonth);
                DebugUtil.error("payPrice=" + orderInfo.payPrice);
                DebugUtil.error("totalPrice=" + orderInfo.totalPrice);
                DebugUtil.error("unitPrice=" + orderInfo.unitPrice);
                DebugUtil.error("discountId=" + orderInfo.discountId);
                DebugUtil.error("peroId=" + orderInfo.peroId);
                DebugUtil.error("id=" + orderInfo.id);
                DebugUtil.error("count=" + orderInfo.count);
                DebugUtil.error("codes=" + orderInfo.codes);
            }
        }
        // Covers both a missing Intent and a missing extra; returning here keeps initActivity from
        // dereferencing null.
        if (orderInfo == null) {
            finish();
            return;
        }
        // A one-month package gets the single-item remark hint; onClick also requires a remark in
        // that case.
        if (orderInfo.packageMonth == 1) {
            mRemarkEdit.setHint(R.string.string_remark_hint_single);
        } else {
            mRemarkEdit.setHint(R.string.string_remark_hint_mult);
        }
        // initCallbacks has to run before any click is handled, so the request methods never pass
        // null callbacks.
        initActivity();
        initCallbacks();
        initDialog();
    }

    @OnClick({R.id.ac_affirm_order_back_image, R.id.ac_affirm_order_commit_text})
    void onClick(View view) {
        long currentTime = System.currentTimeMillis();
        // Example: an accepted click at 1000 ms followed by one at 1300 ms gives 300 < 500 and a
        // toast. lastClickTime stays 1000, so a click at 1600 ms (600 apart) is accepted.
        if (currentTime - lastClickTime < 500) {
            ToastUitl.showShort(R.string.string_tip_fast);
        } else {
            lastClickTime = currentTime;
            switch (view.getId()) {
                case R.id.ac_affirm_order_back_image:
                    finish();
                    break;
                case R.id.ac_affirm_order_commit_text:
                    // The remark is trimmed only for this check, so whitespace alone counts as
                    // empty here; submitOrder sends the untrimmed text.
                    if (orderInfo.packageMonth == 1 && TextUtils.isEmpty(mRemarkEdit.getText().toString().trim())) {
                        ToastUitl.showShort(getString(R.string.string_please_input_remark));
                        break;
                    }
                    // The literal "-1" routes to the member-package check; any other discount id
                    // is verified through detectRom with discountId, peroId, count and id.
                    if (orderInfo.discountId.equals("-1")) {
                        getBuildDisplayId();
                    } else {
                        detectRom();
                    }
                    break;
            }
        }
    }

    /**
     * 初始化UI控件
     */
    @SuppressLint("SetTextI18n")
    private void initActivity() {
        Glide.with(this).load(orderInfo.imageUrl).into(mHeadImage);
        mNameText.setText(orderInfo.name);
        setUnitPriceText(getResString(R.string.string_yuan_mark) + orderInfo.unitPrice);
        mTotalMonthText.setText(getResString(R.string.string_total) + orderInfo.count);
        mTotalPriceText.setText(getResString(R.string.string_yuan_mark) + orderInfo.totalPrice);

        // A packageMonth of 0 or less matches neither branch and leaves the container's visibility
        // as the layout set it.
        if (orderInfo.packageMonth == 1) {
            mRechargeContainer.setVisibility(View.GONE);
        } else if (orderInfo.packageMonth >= 2) {
            mRechargeContainer.setVisibility(View.VISIBLE);
            // packageMonth - 1 is computed before the string is appended, because + evaluates left
            // to right; packageMonth 3 shows 2 followed by the months label.
            mComboMonthText.setText(orderInfo.packageMonth - 1 + getResString(R.string.string_months));
        }

        mDiscountText.setText(getResString(R.string.string_yuan_mark) + orderInfo.discountPrice);
        mPayPriceText.setText(getResString(R.string.string_yuan_mark) + orderInfo.payPrice);

        // Each bottom string is a tip label, then the currency mark, then the amount, and
        // buildHighlightedText styles it from index 3 on.
        String bottom_discount = getResString(R.string.string_tip_discount) + getResString(R.string.string_yuan_mark) + orderInfo.discountPrice;
        mBottomDiscountText.setText(buildHighlightedText(bottom_discount, R.style.BottomCountText, R.style.BottomUnitText));
        String bottom_pay = getResString(R.string.string_tip_pay) + getResString(R.string.string_yuan_mark) + orderInfo.payPrice;
        mBottomPayText.setText(buildHighlightedText(bottom_pay, R.style.BottomPayCountText, R.style.BottomPayUnitText));
    }

    /**
     * 获取字符资源
     *
     * @param resId 资源ID
     * @return string String
     */
    @Override
    public String getResString(int resId) {
        return getResources().getString(resId);
    }

    /**
     * 获取颜色资源
     *
     * @param resId 资源ID
     * @return color color
     */
    @Override
    protected int getResColor(int resId) {
        return getResources().getColor(resId);
    }

    /**
     * 设置单价文本
     */
    private void setUnitPriceText(String priceText) {
        if (!priceText.isEmpty()) {
            SpannableString ss = new SpannableString(priceText);
            // The first character gets PriceMarkStyle and characters 1 to the end get
            // PriceNumberStyle; a one-character text leaves the second span empty.
            ss.setSpan(new TextAppearanceSpan(this, R.style.PriceMarkStyle), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            ss.setSpan(new TextAppearanceSpan(this, R.style.PriceNumberStyle), 1, ss.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            mUnitPriceText.setText(ss, TextView.BufferType.SPANNABLE);
        }
    }

    @NonNull
    private SpannableString buildHighlightedText(String target, int style1, int style2) {
        SpannableString count_ss = new SpannableString(target);
        // The offsets are fixed: style1 covers index 3 only, style2 runs from 4 to the end, and
        // the colour runs from 3 to the end. For a 10-character text, style2 spans 4 to 10. Text
        // shorter than four characters makes setSpan throw.
        count_ss.setSpan(new TextAppearanceSpan(this, style1), 3, 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        count_ss.setSpan(new TextAppearanceSpan(this, style2), 4, target.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        count_ss.setSpan(new ForegroundColorSpan(getResColor(R.color.text_bottom_text)), 3, target.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return count_ss;
    }

    private void detectRom() {
        // The reply goes to priceCallback, so its handling lives in AffirmOrderStatusCallback.
        String detectUrl = ApiUrls.verifyCouponUrl(orderInfo.discountId, orderInfo.peroId, orderInfo.count, orderInfo.id);
        HttpUtils.getInstance().getJson(detectUrl, priceCallback);
    }

    /**
     * Only delegates to requestMemberPackage, whose reply reaches memberPackageCallback.
     */
    final void getBuildDisplayId() {
        requestMemberPackage();
    }

    /**
     * Builds the create-order form; api_token falls back to an empty string when nothing is stored
     * under that key.
     */
    final void submitOrder() {
        Map<String, String> params = new HashMap<>();
        params.put("api_token", SPUtils.getString("api_token", ""));
        params.put("id", orderInfo.id);
        params.put("packageid", orderInfo.peroId);
        params.put("total", orderInfo.count);
        // The coupon code and the remark are added only when non-empty, so the server never
        // receives blank values for them.
        if (null != orderInfo.codes && orderInfo.codes.length() > 0) {
            params.put("couponidcode", orderInfo.codes);
            DebugUtil.debug("couponidcode:" + orderInfo.codes);
        }
        String userIntroduce = mRemarkEdit.getText().toString();
        if (null != userIntroduce && (!userIntroduce.isEmpty())) {
            params.put("remark", userIntroduce);
        }
        HttpUtils.getInstance().postMap("https://shop.example/app/index.php?i=3&c=entry&m=ewei_shopv2&do=mobile&r=api.order.createOrder",
                params, createOrderCallback);
    }

    private void initCallbacks() {
        // Each callback is built once per activity and reused for every request of its kind.
        priceCallback = new AffirmOrderStatusCallback(this, this);
        createOrderCallback = new AffirmOrderPayCallback(this);
        memberPackageCallback = new AffirmOrderCheckCallback(this, this);
    }

    private void initDialog() {
        dialog = new CommonDialog(
                this, R.style.anim_buy_member_package,
                getResString(R.string.string_content_alert_buy), new AffirmOrderDialogListener(this))
                .setNegativeButton(getResString(R.string.string_cancel))
                .setPositiveButton(getResString(R.string.string_aggre))
                .setTitle(getResString(R.string.string_hint));
        // Touching outside the dialog does not close it, so only its two buttons end it.
        dialog.setCanceledOnTouchOutside(false);
    }

    private void requestMemberPackage() {
        HttpUtils.getInstance().getJson(ApiUrls.checkBindUrl(1), memberPackageCallback);
    }

    final void requestDealInfo() {
        // Unlike the other requests, this one creates a new AffirmOrderBuyCallback on each call.
        HttpUtils.getInstance().getJson(ApiUrls.checkShowBuyprotocolUrl(), new AffirmOrderBuyCallback(this, this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK is handled. Request code 0 closes the dialog and opens
        // MemberBuyDealActivity with request code 1; request code 1 submits the order.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 0:
                    // The buy dialog is closed before the agreement screen opens, so it is no
                    // longer showing when this screen returns.
                    dialog.dismiss();
                    Intent intent = new Intent(this, MemberBuyDealActivity.class);
                    startActivityForResult(intent, 1);
                    break;
                case 1:
                    submitOrder();
                    break;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // onPageStart and onPageEnd use the same title text as the page name, so the two calls
        // pair up.
        StatService.onPageStart(this, mTitleText.getText().toString());
    }

    @Override
    public void onPause() {
        super.onPause();
        StatService.onPageEnd(this, mTitleText.getText().toString());
    }
}
