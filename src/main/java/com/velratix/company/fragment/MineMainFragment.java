/*
 * Shows the signed-in user's account page and routes taps on it to the matching screens. The page
 * covers the name and masked phone, avatar, balance with a show/hide switch, cash and unpaid
 * amounts, per-status order badges, and coupon and invitation counts. initViews builds four HTTP
 * callbacks around this fragment and registers it as click listener. refreshData, run from
 * onResume and when the fragment is shown again, sends four GET requests when a stored api_token
 * exists. showMoneyInfo and showPersonalInfo take parsed beans and fill the bound views, and
 * balance visibility is persisted under "isVisual" and shared by the tap handler and the money
 * display.
 */
package com.velratix.company.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.baidu.mobstat.StatService;
import com.bumptech.glide.Glide;
import com.velratix.company.R;
import com.velratix.company.activity.MainActivity;
import com.velratix.company.activity.VoucherActivity;
import com.velratix.company.activity.mine.AccountBalanceActivity;
import com.velratix.company.activity.mine.DiscountConversionActivity;
import com.velratix.company.activity.mine.InvitationListActivity;
import com.velratix.company.activity.mine.MessageCenterActivity;
import com.velratix.company.activity.mine.MinePageType;
import com.velratix.company.activity.mine.MineSettingActivity;
import com.velratix.company.activity.mine.MyCellarActivity;
import com.velratix.company.activity.mine.MyOrderActivity;
import com.velratix.company.base.BaseApplication;
import com.velratix.company.base.BaseFragment;
import com.velratix.company.bean.MineMainMoneyBean;
import com.velratix.company.bean.PersonalDataBean;
import com.velratix.company.common.ApiUrls;
import com.velratix.company.common.event.MessageEvent;
import com.velratix.company.utils.DebugUtil;
import com.velratix.company.utils.DisplayUtil;
import com.velratix.company.utils.HttpUtils;
import com.velratix.company.utils.SPUtils;
import com.velratix.company.views.CircleImageView;
import com.velratix.company.views.MyCircleTextView;

import org.greenrobot.eventbus.EventBus;

/**
 * 我的主界面
 */
public class MineMainFragment extends BaseFragment implements View.OnClickListener {

    @Bind(R.id.fg_mine_user_name_tv)
    TextView userNameTv;//用户昵称
    @Bind(R.id.fg_mine_email_tv)
    TextView userEmailTv;
    @Bind(R.id.fg_mine_setting_iv)
    ImageView settingIv;//设置
    @Bind(R.id.fg_mine_msg_my_circle_textview)
    MyCircleTextView messageTv;
    @Bind(R.id.fg_mine_message_iv)
    ImageView messIv;//消息图标
    @Bind(R.id.fg_mine_head_image)
    CircleImageView mHeadImage;
    @Bind(R.id.fg_mine_top_balance_tv)
    TextView balanceTv;//账户余额
    @Bind(R.id.fg_mine_layout_balance_icon)
    ImageView balanceSwitch;//显示金额开关
    @Bind(R.id.fg_mine_cash_tv)
    TextView cashTv;
    @Bind(R.id.fg_mine_no_payment_tv)
    TextView noCashTv;
    /**
     * Order-count badge; showMoneyInfo hides each of these four unless its count is present and
     * not "0".
     */
    @Bind(R.id.fg_mine_payed_circle_view)
    MyCircleTextView mPayedCircleView;
    @Bind(R.id.fg_mine_unpay_circle_view)
    MyCircleTextView mUnpayCircleView;
    @Bind(R.id.fg_mine_unvalue_circle_view)
    MyCircleTextView mUnvauleCircleView;
    @Bind(R.id.fg_mine_refunded_circle_view)
    MyCircleTextView mRefundedCircleView;
    @Bind(R.id.fg_mine_payment_request_rl)
    RelativeLayout paymentRl;
    @Bind(R.id.fg_mine_no_payment_rl)
    RelativeLayout noPaymentRl;
    @Bind(R.id.fg_mine_refund_after_sales_rl)
    RelativeLayout refundRl;
    @Bind(R.id.fg_mine_evluate_rl)
    RelativeLayout evluateRl;
    @Bind(R.id.fg_mine_me_rl)
    RelativeLayout meRl;
    @Bind(R.id.fg_mine_me_num_tv)//我的储值
    TextView meNumTv;
    @Bind(R.id.fg_mine_discount_rl)
    RelativeLayout zhuanRl;
    @Bind(R.id.fg_mine_member_rl)
    RelativeLayout memberRl;
    @Bind(R.id.fg_mine_daijinquan_rl)
    RelativeLayout daijinquanRl;
    @Bind(R.id.fg_mine_daijinquan_tv)
    TextView daijinquanTv;
    @Bind(R.id.fg_mine_youhuiquan_rl)
    RelativeLayout youhuiquanRl;
    @Bind(R.id.fg_mine_invite_rl)
    RelativeLayout inviteRl;
    @Bind(R.id.fg_mine_invite_tv)
    TextView inviteTv;
    @Bind(R.id.fg_mine_feedback_rl)
    RelativeLayout feedbackRl;
    @Bind(R.id.fg_mine_share_rl)
    RelativeLayout shareRl;
    @Bind(R.id.fg_mine_order_RelativeLayout)
    RelativeLayout mOrderLayout;
    @Bind(R.id.fg_mine_payed_iv)
    ImageView mFgMinePayedIv;
    @Bind(R.id.fg_mine_unpay_iv)
    ImageView mFgMineUnpayIv;
    @Bind(R.id.fg_mine_get_wine_and_transfer_tv)
    TextView mFgMineGetWineAndTransferTv;
    /**
     * refreshData passes these as they stand, so initViews must have run before the first
     * onResume triggers a refresh.
     */
    private HttpUtils.HttpCallBack moneyCallback, statsCallback, personalCallback, ordersCallback;

    /**
     * Chooses how showPersonalInfo fills the name and second line: 1 shows the name with a masked
     * phone, 0 shows the name alone, anything else shows the default user label.
     */
    int userType;
    String avatarUrl, phoneNumber;
    /**
     * Last account value received by showMoneyInfo, narrowed to float.
     */
    private float account = 0;
    @SuppressLint("HandlerLeak")
    Handler handler = new MineMainHandler(this);
    /**
     * Formatted total from the last money response. It is empty until one arrives, so switching to
     * visible before then shows an empty balance.
     */
    private String balanceText = "";
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine_new;
    }

    @Override
    public void initData() {

    }

    /**
     * Runs with views already bound. initCallbacks comes first so the callback fields are set
     * before any refresh, and every view registered here is handled in onClick.
     */
    @Override
    public void initViews() {
        initCallbacks();
        mHeadImage.setOnClickListener(this);
        settingIv.setOnClickListener(this);
        feedbackRl.setOnClickListener(this);
        messIv.setOnClickListener(this);
        balanceSwitch.setOnClickListener(this);
        mOrderLayout.setOnClickListener(this);
        paymentRl.setOnClickListener(this);
        noPaymentRl.setOnClickListener(this);
        refundRl.setOnClickListener(this);
        evluateRl.setOnClickListener(this);
        shareRl.setOnClickListener(this);
        memberRl.setOnClickListener(this);
        meRl.setOnClickListener(this);
        zhuanRl.setOnClickListener(this);
        daijinquanRl.setOnClickListener(this);
        youhuiquanRl.setOnClickListener(this);
        inviteRl.setOnClickListener(this);
    }

    /**
     * One callback per request in refreshData, each built around this fragment; calling this again
     * replaces all four.
     */
    private void initCallbacks() {
        moneyCallback = new MineMainMoneyCallback(this);
        statsCallback = new MinePersonalDataCallback(this);
        personalCallback = new MineAccountTypeCallback(this);
        ordersCallback = new MineCheckStatusCallback(this);
    }
    /**
     * Without a stored api_token nothing is requested, and the views keep whatever they last
     * showed. The four GETs go out back to back and do not depend on each other. Only the parking
     * bind status URL embeds the token, and the debug line masks it.
     */
    private void refreshData() {
        String apiToken = SPUtils.getString("api_token", "");
        if (!TextUtils.isEmpty(apiToken)) {
            DebugUtil.debug("mine____api_token :::::::::: ***");
            DebugUtil.debug("url :::::::::::::::::::::" + ApiUrls.getMyAccountUrl());
            HttpUtils.getInstance().getJson(ApiUrls.getMyAccountUrl(), moneyCallback);
            HttpUtils.getInstance().getJson(ApiUrls.getPersonalIndexUrl(), statsCallback);
            HttpUtils.getInstance().getJson(ApiUrls.getParkingBindStatusUrl(apiToken), personalCallback);
            HttpUtils.getInstance().getJson(ApiUrls.checkBindUrl(1), ordersCallback);
        }
    }

    /**
     * Dispatches on the clicked view's id. Every view registered in initViews has a case here; any
     * other id is ignored.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.fg_mine_head_image://头像
                openMinePage(MinePageType.PERCFG);
                break;
            case R.id.fg_mine_setting_iv:
                openMinePage(MinePageType.SETFG);
                break;
            case R.id.fg_mine_feedback_rl:
                openMinePage(MinePageType.FEEDFG);
                break;
            case R.id.fg_mine_message_iv:
                startActivity(new Intent(getActivity(),MessageCenterActivity.class));
                break;
            case R.id.fg_mine_layout_balance_icon:

                // Flips the stored flag and redraws the balance at once. An absent flag counts as
                // visible, so the first tap hides the balance.
                saveBalanceVisibility(!SPUtils.getBoolean("isVisual", true));
                break;
            // Order list position per row: 0 from fg_mine_order_RelativeLayout, 1 payment request,
            // 2 no payment, 3 refund and after-sales, 4 evaluate.
            case R.id.fg_mine_payment_request_rl:
                openOrderList(1);
                break;
            case R.id.fg_mine_order_RelativeLayout:
                openOrderList(0);
                break;
            case R.id.fg_mine_evluate_rl:
                openOrderList(4);
                break;
            case R.id.fg_mine_refund_after_sales_rl:
                openOrderList(3);
                break;
            case R.id.fg_mine_no_payment_rl:
                openOrderList(2);
                break;
            case R.id.fg_mine_me_rl:
                startActivity(new Intent(getActivity(),AccountBalanceActivity.class));
                break;
            case R.id.fg_mine_daijinquan_rl:
                startActivity(new Intent(getActivity(), VoucherActivity.class));
                break;
            case R.id.fg_mine_youhuiquan_rl:
                openActivity(DiscountConversionActivity.class);
                break;
            case R.id.fg_mine_invite_rl:
                openActivity(InvitationListActivity.class);
                break;
            // Casts the host to MainActivity, so this throws ClassCastException under any other
            // host. The event is posted first, and whereFrom is set before switchFragment(1) and
            // selectTab(1), so it is in place when the switch runs.
            case R.id.fg_mine_share_rl://分享

                EventBus.getDefault().post(new MessageEvent("mine_to_share"));
                ((MainActivity) getActivity()).whereFrom = 1;
                ((MainActivity) getActivity()).switchFragment(1);
                ((MainActivity) getActivity()).selectTab(1);
                break;
            // Opens the same personal page as the avatar tap.
            case R.id.fg_mine_member_rl:
                openMinePage(MinePageType.PERCFG);
                break;
            case R.id.fg_mine_discount_rl:
                openActivity(MyCellarActivity.class);
                break;
        }
    }

    //打开我的界面
    private void openMinePage(MinePageType pageType) {
        // defaultTab is static, so it must be set before openActivity and keeps its value until
        // something sets it again.
        MineSettingActivity.defaultTab = pageType;
        openActivity(MineSettingActivity.class);
    }

    /**
     * The position travels in the "order_position" extra; onClick shows which row sends which
     * value.
     */
    private void openOrderList(int position) {
        Intent intent = new Intent(getActivity(), MyOrderActivity.class);
        intent.putExtra("order_position", position);
        startActivity(intent);
    }

    /**
     * Visible shows balanceText with the hide_color icon; hidden shows the open_eye string with
     * the show_color icon.
     */
    private void updateBalanceView(boolean visible) {
        balanceTv.setText(visible ? balanceText : getResString(R.string.open_eye));
        balanceSwitch.setImageResource(visible ? R.drawable.hide_color : R.drawable.show_color);
    }

    /**
     * Persists before redrawing, so the next showMoneyInfo, which reads "isVisual" again, keeps
     * the user's choice.
     */
    private void saveBalanceVisibility(boolean visible) {
        SPUtils.putBoolean("isVisual", visible);
        updateBalanceView(visible);
    }

    /**
     * Formats each amount to two decimals through DisplayUtil. The total is kept in balanceText so
     * the show/hide switch can restore it without another request.
     */
    void showMoneyInfo(MineMainMoneyBean.ResultBean bean) {
        balanceText = DisplayUtil.transferTwoPointData(String.valueOf(bean.total));
        // The font is loaded from assets on every call, and getActivity() is dereferenced, so the
        // fragment must be attached.
        Typeface typeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Roboto-Regular.ttf");
        balanceTv.setTypeface(typeface);
        // updateBalanceView replaces this text right away with either balanceText or the open_eye
        // label, depending on the stored flag.
        balanceTv.setText(DisplayUtil.transferTwoPointData(String.valueOf(bean.total)));
        boolean visible = SPUtils.getBoolean("isVisual", true);
        updateBalanceView(visible);
        cashTv.setText(DisplayUtil.transferTwoPointData(String.valueOf(bean.cashed)));
        noCashTv.setText(DisplayUtil.transferTwoPointData(String.valueOf(bean.unpaid)));
        // Label followed by amount, with only the amount coloured by buildColoredText.
        meNumTv.setText(buildColoredText(getResources().getString(R.string.mine_cellar_money), DisplayUtil.transferTwoPointData(String.valueOf(bean.account))));
        account = (float) bean.account;
        // Each badge shows its count string only when the string is non-null and not "0". For
        // example, paid "3" shows a badge reading 3, while "0" or null hides it. A missing orders
        // object hides all four.
        if(bean.orders!=null){
            if(bean.orders.paid!=null&&!bean.orders.paid.equals("0")){
                mPayedCircleView.setVisibility(View.VISIBLE);
                mPayedCircleView.setText(bean.orders.paid);
            }else{
                mPayedCircleView.setVisibility(View.GONE);
            }
            if(bean.orders.unpaid!=null&&!bean.orders.unpaid.equals("0")){
                mUnpayCircleView.setVisibility(View.VISIBLE);
                mUnpayCircleView.setText(bean.orders.unpaid);
            }else{
                mUnpayCircleView.setVisibility(View.GONE);
            }
            if(bean.orders.unvalued!=null&&!bean.orders.unvalued.equals("0")){
                mUnvauleCircleView.setVisibility(View.VISIBLE);
                mUnvauleCircleView.setText(bean.orders.unvalued);
            }else{
                mUnvauleCircleView.setVisibility(View.GONE);
            }
            if(bean.orders.refunded!=null&&!bean.orders.refunded.equals("0")){
                mRefundedCircleView.setVisibility(View.VISIBLE);
                mRefundedCircleView.setText(bean.orders.refunded);
            }else{
                mRefundedCircleView.setVisibility(View.GONE);
            }
        }else{
            mPayedCircleView.setVisibility(View.GONE);
            mUnpayCircleView.setVisibility(View.GONE);
            mUnvauleCircleView.setVisibility(View.GONE);
            mRefundedCircleView.setVisibility(View.GONE);
        }
    }

    @SuppressLint("SetTextI18n")
    void showPersonalInfo(PersonalDataBean.ResultBean bean) {
        // A null or empty avatar leaves the current image in place.
        if (bean.avatar != null && !bean.avatar.isEmpty()) {
            Glide.with(getActivity()).load(bean.avatar).into(mHeadImage);
        }
        // With userType 1 the second line shows the stored phone, masked: "12345678901" becomes
        // "123" + "****" + "8901". A phone of seven characters or fewer, or none at all, leaves
        // the line as it was. The local phoneNumber shadows the field of the same name.
        if (userType == 1 && bean.name != null && !bean.name.isEmpty()) {
            userNameTv.setText(bean.name);
            String phoneNumber = SPUtils.getString("phone_number", "");
            if (!TextUtils.isEmpty(phoneNumber) && phoneNumber.length() > 7) {
                String front = phoneNumber.substring(0, 3);
                String end = phoneNumber.substring(7, phoneNumber.length());
                userEmailTv.setText(front + "****" + end);
            }
        } else if (userType == 0 && bean.name != null && !bean.name.isEmpty()) {
            userNameTv.setText(bean.name);
            userEmailTv.setText("");
        } else {
            // Any other userType, or a missing name, falls back to the default user label and
            // clears the second line.
            userNameTv.setText(getResources().getString(R.string.mine_user));
            userEmailTv.setText("");
        }
        // A null or empty noread leaves the message badge as it is; "0" hides the badge and any
        // other value shows it.
        if (!TextUtils.isEmpty(bean.noread)) {
            if (bean.noread.equals("0")) {
                messageTv.setVisibility(View.GONE);
            } else {
                messageTv.setVisibility(View.VISIBLE);
            }
        }
        // Both counts are concatenated with the same unit string.
        daijinquanTv.setText(bean.couponnum + getResources().getString(R.string.unit_zhang));
        inviteTv.setText(bean.invitationnum + getResources().getString(R.string.unit_zhang));

    }

    /**
     * Colours from the end of text to the end of the joined string, so only text2 takes the
     * colour. For example, a 4-character label plus "12.50" gives 9 characters, and characters 4
     * to 8 are coloured.
     */
    private CharSequence buildColoredText(String text, String text2) {
        String text0 = text + text2;
        SpannableString msp = new SpannableString(text0);
        msp.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.bg_topbar)), text.length(), msp.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return msp;
    }

    /**
     * Refreshes on every resume and opens the page statistics window that onPause closes with the
     * same page id.
     */
    @Override
    public void onResume() {
        super.onResume();
        DebugUtil.error("mineMain refresh");
        refreshData();
        StatService.onPageStart(getContext(), BaseApplication.getInstance().getResources().getString(R.string.page_id_mine));
    }
    @Override
    public void onPause() {
        super.onPause();
        StatService.onPageEnd(getContext(), BaseApplication.getInstance().getResources().getString(R.string.page_id_mine));
    }
    /**
     * Show and hide transactions do not pass through onResume, so the refresh for becoming visible
     * again happens here; hiding does nothing.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if(!hidden){
            DebugUtil.error("mineMain refresh not hidden");
            refreshData();
        }
    }
}
