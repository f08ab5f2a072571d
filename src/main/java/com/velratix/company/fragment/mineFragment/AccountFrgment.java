/*
 * Withdrawal screen that shows the balance, the bound card and the fee rules, and submits a
 * cash-out request. Each onResume calls refreshAccountInfo, whose callbacks feed showAccountInfo
 * and showFeeInfo. These fill hasBankCard, balance, mobile, the card fields, withdrawStatus,
 * feeMethod and feeBean, which onClick then reads. Getting a code requires validateRollout, and
 * validateCode accepts the form only after showCodeTips has made the tip visible. A submit either
 * goes out directly, queries the fee first, or asks for confirmation in a dialog, depending on
 * withdrawStatus and feeMethod.
 */
package com.velratix.company.fragment.mineFragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.velratix.company.R;
import com.velratix.company.activity.mine.BindCardActivity;
import com.velratix.company.activity.mine.RolloutDetailsActivity;
import com.velratix.company.activity.mine.UnbindCardActivity;
import com.velratix.company.base.BaseApplication;
import com.velratix.company.base.BaseFragment;
import com.velratix.company.bean.GetFeeForTransferAndRefundsBean;
import com.velratix.company.bean.RollOutMessageBean;
import com.velratix.company.common.ApiUrls;
import com.velratix.company.utils.DebugUtil;
import com.velratix.company.utils.DisplayUtil;
import com.velratix.company.utils.FastClickUtils;
import com.velratix.company.utils.HttpUtils;
import com.velratix.company.utils.SPUtils;
import com.velratix.company.utils.ToastUitl;
import com.velratix.company.views.CommonDialog;

import java.util.HashMap;
import java.util.Map;

public class AccountFrgment extends BaseFragment {
    @Bind(R.id.text_balance)
    TextView mBalanceText;
    @Bind(R.id.text_card_message)
    TextView mCardMessageText;
    @Bind(R.id.text_unbind_or_bind_card)
    TextView mUnbindText;
    @Bind(R.id.text_get_code)
    TextView mGetCodeText;
    @Bind(R.id.text_code_tips)
    TextView mCodeTipsText;
    @Bind(R.id.edit_rollout)
    EditText mRolloutEdit;
    @Bind(R.id.edit_opening_area)
    EditText mAreaEdit;
    @Bind(R.id.edit_subbranch)
    EditText mSubbranchEdit;
    @Bind(R.id.edit_deal_password)
    EditText mDealPasswordEdit;
    @Bind(R.id.edit_code)
    EditText mCodeEdit;
    @Bind(R.id.tv_title)
    TextView mTitleText;
    @Bind(R.id.tv_fee)
    TextView mFeeTv;
    @Bind(R.id.tv_suggest)
    TextView mSuggestTv;

    /**
     * Set by showFeeInfo; showConfirmDialog reads fee_rate from it for method 2, so that dialog
     * needs the fee configuration to have arrived first.
     */
    GetFeeForTransferAndRefundsBean feeBean;

    String mobile;
    /**
     * Parsed from the server amount in showAccountInfo; validateRollout rejects amounts above it,
     * and the all-out tap copies it into the amount field.
     */
    private float balance = 0.0f;
    /**
     * Starts as true, so until showAccountInfo runs, a rollout tap goes through validation instead
     * of the bind-card dialog.
     */
    private boolean hasBankCard = true;
    private HttpUtils.HttpCallBack sendCodeCallback;
    private HttpUtils.HttpCallBack cashApplyCallback;
    private HttpUtils.HttpCallBack accountCashCallback;
    private String bankName;
    private String cardNumber;

    /**
     * Cleared just before a code request, so further get-code taps send nothing while it stays
     * false.
     */
    boolean canSendCode = true;
    private CommonDialog rolloutDialog;
    /**
     * Stays 0 until showFeeInfo runs, and onClick treats 0 as the no-fee path that submits
     * directly.
     */
    int withdrawStatus;
    private String feeRateText;
    String feeText;
    /**
     * 1 is a fixed fee, 2 a rate, and 3 a rate shown with a free_cost figure; it chooses both the
     * hint text and the confirm path.
     */
    int feeMethod;
    private HttpUtils.HttpCallBack poundageCallback;
    String confirmMessage;
    String fixedFeeText;

    RollOutMessageBean rollOutMessage;
    String pendingMessage;
    @SuppressLint("HandlerLeak")
    Handler handler = new AccountMessageHandler(this);

    CountDownTimer countDownTimer = new GetCodeCountDownTimer(this, 120000,
            1000);

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine_rollout_apply;
    }

    @Override
    public void initData() {}

    @Override
    public void initViews() {

        // refreshAccountInfo in onResume passes accountCashCallback and poundageCallback to
        // HttpUtils, so these must be created before the first resume.
        initCallbacks();
        initConfirmDialog();
    }

    /**
     * Each callback is created once, holds this fragment and is reused for every request of its
     * kind; queryFee instead builds a new TransferFeeCallback on each call.
     */
    private void initCallbacks() {
        accountCashCallback = new RollOutMessageCallback(this);

        sendCodeCallback = new GetCodeCallback(this);

        cashApplyCallback = new RollOutSuccessCallback(this);

        poundageCallback = new WithdrawFeeCallback(this);

    }

    /**
     * Stores the fee configuration, derives the shared fields, then sets the fee hints. Example:
     * fee_rate 0.5 gives feeRateText "0.5" followed by the percent string, and feeText from
     * transferTwoPointData(0.5).
     */
    void showFeeInfo(GetFeeForTransferAndRefundsBean feeBean) {
        this.feeBean = feeBean;
        withdrawStatus = this.feeBean.getResult().getWithdraw().getStatus();
        feeRateText = this.feeBean.getResult().getWithdraw().getFee_rate() + getResString(R.string.percent);
        feeText = DisplayUtil.transferTwoPointData(this.feeBean.getResult().getWithdraw().getFee_rate());// 手续费
        feeMethod = feeBean.getResult().getWithdraw().getFee_method();

        // A withdrawStatus other than 0 or 1 leaves both text views as they were.
        if (withdrawStatus == 0) {// 1为收取手续费 0为不收取手续费
            mFeeTv.setVisibility(View.GONE);
            mSuggestTv.setText(BaseApplication.getInstance().getResources().getString(R.string.rollout_without_fee_suggestion));
        } else if (withdrawStatus == 1) {
            mFeeTv.setVisibility(View.VISIBLE);

            // Method 1 fills fee_hint with feeText and method 2 fills fee_hint2 with the rate; any
            // method other than 1, 2 or 3 keeps mFeeTv's old text.
            if (feeMethod == 1) {
                mFeeTv.setText(String.format(getResString(R.string.fee_hint), feeText));
            } else if (feeMethod == 2) {
                mFeeTv.setText(String.format(getResString(R.string.fee_hint2), feeRateText));
            } else if (feeMethod == 3) {

                // 优惠手续费
                String free_cost = feeBean.getResult().getWithdraw().getFree_cost();
                // free_cost is shown in units of ten thousand or of one thousand: 25000 becomes
                // 2.5 before transferData formats it and 万 is appended, while 800 becomes 0.8
                // followed by 千. Double.parseDouble throws for a null or non-numeric free_cost.
                if (Double.parseDouble(free_cost) >= 10000) {
                    free_cost = DisplayUtil
                            .transferData(String.valueOf(Double
                                    .parseDouble(free_cost) / 10000)) + "万";
                    mFeeTv.setText(String.format(getResString(R.string.fee_hint3),
                            feeRateText, free_cost));
                } else {
                    free_cost = DisplayUtil
                            .transferData(String.valueOf(Double
                                    .parseDouble(free_cost) / 1000)) + "千";
                    mFeeTv.setText(String.format(getResString(R.string.fee_hint3),
                            feeRateText,
                            free_cost));
                }

            }
            mSuggestTv.setText(BaseApplication.getInstance().getResources().getString(R.string.rollout_with_fee_suggestion));
        }
    }

    /**
     * Sends the trimmed amount and the saved api_token through ApiUrls.getPoundageUrl; only the
     * method-3 rollout path calls this, and TransferFeeCallback handles the reply.
     */
    private void queryFee() {// 查询优惠手续费 先提交成功 然后弹窗
        String api_token = SPUtils.getString("api_token", "");
        String money = mRolloutEdit.getText().toString().trim();
        String url = ApiUrls.getPoundageUrl(api_token, money, 1);
        HttpUtils.getInstance().getJson(url, new TransferFeeCallback(this));
    }

    /**
     * Both requests go out on every resume: the POST carries api_token and is answered through
     * accountCashCallback, and the GET carries no parameters and goes to poundageCallback.
     */
    private void refreshAccountInfo() {
        // 更新账户余额和手续费配置
        String url1 = "https://api.example/app/index.php?i=3&c=entry&m=ewei_shopv2&do=mobile&r=api.member.accountCash";
        Map<String, String> params = new HashMap<>();
        String api_token = SPUtils.getString("api_token", "");
        params.put("api_token", api_token);

        HttpUtils.getInstance().postMap(url1, params, accountCashCallback);

        String url3 = "https://api.example/app/index.php?i=3&c=entry&m=ewei_shopv2&do=mobile&r=api.setting.getPoundage";
        HttpUtils.getInstance().getJson(url3, poundageCallback);
    }

    /**
     * Built once and shown by the rollout tap when no card is bound; its message is empty, its
     * title holds the bind-card prompt, and BindCardDialogListener receives this fragment.
     */
    private void initConfirmDialog() {
        rolloutDialog = new CommonDialog(
                getActivity(),
                R.style.my_dialog, "", new BindCardDialogListener(this))
                .setNegativeButton(getResString(R.string.no))
                .setPositiveButton(getResString(R.string.ok))
                .setTitle(getResString(R.string.bind_card_tip));
    }

    /**
     * Fills the balance, mobile, card fields and labels from the account response; a missing bank
     * or bankcard switches the screen to the bind-card state.
     */
    void showAccountInfo(RollOutMessageBean.ResultBean resultBean) {
        if (resultBean.bank == null || resultBean.bank.bankcard == null) {
            hasBankCard = false;
        } else {
            hasBankCard = true;
        }

        // Float.valueOf throws for a null or non-numeric amount. Example: amount "100" becomes
        // 100.0f, and the label reads 100.0 followed by the yuan string.
        balance = Float.valueOf(resultBean.amount);
        mBalanceText.setText(balance + getResString(R.string.yuan));

        mobile = resultBean.mobile;
        if (hasBankCard) {
            cardNumber = resultBean.bank.bankcard;
            bankName = resultBean.bank.bank;

            // Keeps the last four characters, so 1234567890123456 gives 3456; a number shorter
            // than four characters makes substring throw.
            String cardNum = resultBean.bank.bankcard
                    .substring(resultBean.bank.bankcard.length() - 4);
            mCardMessageText.setText(resultBean.bank.bank + getResString(R.string.last_card_number) + cardNum + getResString(R.string.tail));
            mUnbindText.setText(R.string.unbind_card);

        } else {
            // 未绑定银行卡
            mCardMessageText.setText(R.string.bind_card_message);
            mUnbindText.setText(R.string.bind_card);
        }
    }

    /**
     * Builds the tip as prefix, then mobile in colorPrimary, then suffix; the tip's visibility is
     * what validateCode checks to know a code was requested.
     */
    final void showCodeTips() {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(getResString(R.string.code_tip_pre)).append(
                createColoredText(mobile, R.color.colorPrimary)).append(
                getResString(R.string.code_tip_back));

        mCodeTipsText.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE);

        mCodeTipsText.setVisibility(View.VISIBLE);
    }

    private SpannableString createColoredText(String mPhoneNum, int colorRes) {
        SpannableString ss = new SpannableString(mPhoneNum);
        ForegroundColorSpan span = new ForegroundColorSpan(getResColor(colorRes));
        // The span covers the whole number, and SPAN_EXCLUSIVE_EXCLUSIVE keeps text added at
        // either edge uncoloured.
        ss.setSpan(span, 0, mPhoneNum.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    @OnClick({R.id.img_back, R.id.text_unbind_or_bind_card, R.id.text_rollout, R.id.text_get_code, R.id.text_rollout_detail, R.id.text_all_rollout})
    void onClick(View view) {
        // A click is handled only when FastClickUtils.isFastClick() returns true; otherwise a
        // click_tips toast is shown and nothing else happens.
        if (!FastClickUtils.isFastClick())
            ToastUitl.showShort(R.string.click_tips);
        else
            switch (view.getId()) {
                case R.id.img_back:// 返回
                    getActivity().finish();
                    break;
                case R.id.text_unbind_or_bind_card:// 解绑或绑定银行卡
                    Intent intent = new Intent();
                    // With a card, the unbind screen opens with show_card_message set to 1;
                    // without one, the bind screen receives the rollout title and the apply button
                    // text.
                    if (hasBankCard) {
                        intent.setClass(getActivity(), UnbindCardActivity.class);
                        intent.putExtra("show_card_message", 1);
                    } else {
                        intent.setClass(getActivity(), BindCardActivity.class);
                        intent.putExtra("title", getResString(R.string.rollout));
                        intent.putExtra("buttonText", getResString(R.string.apply));
                    }
                    startActivity(intent);
                    break;
                case R.id.text_rollout:// 提现
                    // With no card, the bind-card dialog is shown. Otherwise validateCode must
                    // pass first. Then withdrawStatus 0 submits at once, while status 1 queries
                    // the fee for method 3 or opens the confirm dialog for any other method.
                    if (!hasBankCard) {
                        rolloutDialog.show();
                    } else {
                        if (validateCode()) {

                            if (withdrawStatus == 0) {// 1为收取手续费
                                submitCashApply();
                            } else if (withdrawStatus == 1) {

                                if (feeMethod == 3) {
                                    queryFee();
                                } else {
                                    showConfirmDialog();
                                }
                            }
                        }
                    }
                    break;
                case R.id.text_get_code:// 获取验证码
                    // validateRollout is evaluated first, so an invalid form still shows its toast
                    // even while canSendCode is false.
                    if (validateRollout() && canSendCode) {
                        canSendCode = false;

                        sendVerificationCode();
                    }
                    break;
                case R.id.text_rollout_detail:// 提现明细
                    startActivity(new Intent(getActivity(), RolloutDetailsActivity.class));
                    break;
                case R.id.text_all_rollout:
                    // Copies the float balance as text, so 250 appears as 250.0.
                    mRolloutEdit.setText(balance + "");
                    break;
                default:
                    break;
            }
    }

    /**
     * Builds the confirm text from the amount minus the fee, then opens a new dialog on each call.
     * Method 1: amount 1000 with feeText 2.00 shows 998, as formatted by transferData, and 2.00.
     * Method 2: 1000 at fee_rate 0.5 gives fixedFeeText 5.00 and shows 995. Any other method
     * leaves confirmMessage unchanged.
     */
    final void showConfirmDialog() {

        if (feeMethod == 1) {// 1 收取固定费用

            confirmMessage = String
                    .format(getResString(R.string.confirm_message),
                            DisplayUtil.transferData(String
                                    .valueOf(Double.valueOf(mRolloutEdit.getText()
                                            .toString().trim())
                                            - Double.valueOf(feeText))), feeText);

        } else if (feeMethod == 2) {// 2 收取比例费用

            String money = mRolloutEdit.getText().toString().trim();
            if (!TextUtils.isEmpty(money)) {
                fixedFeeText = DisplayUtil
                        .transferTwoPointData(Double.valueOf(money)
                                * feeBean.getResult().getWithdraw().getFee_rate()
                                / 100);
            }

            confirmMessage = String.format(getResString(R.string.confirm_message),
                    DisplayUtil.transferData(String.valueOf(Double
                                    .valueOf(mRolloutEdit.getText().toString().trim())
                                    - Double.valueOf(fixedFeeText))),
                    fixedFeeText);
        }

        new CommonDialog(getContext(), R.style.my_dialog, "",
                new ConfirmDialogListener(this))
                .setTitle(confirmMessage).setNegativeButton(getResString(R.string.no))
                .setPositiveButton(getResString(R.string.confirm)).show();
    }

    /**
     * Checks in order: empty amount, below 100, above balance, empty area, empty branch, and a
     * password that is not six characters. The first failure shows its toast and returns false;
     * for example, 50 stops at the minimum check.
     */
    private boolean validateRollout() {
        if (TextUtils.isEmpty(mRolloutEdit.getText().toString())) {
            ToastUitl.showShort(R.string.rollout_null_message);
        } else {

            // Float.valueOf throws on text that is not a number.
            float temp = Float.valueOf(mRolloutEdit.getText().toString());
            if (temp < 100) {
                ToastUitl.showShort(R.string.at_least);
            } else if (temp > balance) {
                ToastUitl.showShort(R.string.more_than_limit);
            } else if (TextUtils.isEmpty(mAreaEdit.getText().toString())) {
                ToastUitl.showShort(R.string.opening_area_null);
            } else if (TextUtils.isEmpty(mSubbranchEdit.getText().toString())) {
                ToastUitl.showShort(R.string.sub_bank_null);
            } else {

                String mDealPassword = mDealPasswordEdit.getText().toString();
                if (TextUtils.isEmpty(mDealPassword) || mDealPassword.length() != 6) {
                    ToastUitl.showShort(R.string.deal_password_null);
                } else {
                    // 成功
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Runs validateRollout, then requires the code tip to be visible and the code to be four
     * characters long; the first failure shows a toast and returns false.
     */
    private boolean validateCode() {
        if (validateRollout()) {

            if (mCodeTipsText.getVisibility() != View.VISIBLE) {
                ToastUitl.showShort(R.string.not_sent_code);
            } else {

                String code = mCodeEdit.getText().toString();
                if (TextUtils.isEmpty(code) || code.length() != 4) {
                    ToastUitl.showShort(R.string.input_code);
                } else {
                    // 成功
                    return true;
                }
            }
        }

        return false;
    }

    private void sendVerificationCode() {

        String url = "https://api.example/app/index.php?i=3&c=entry&m=ewei_shopv2&do=mobile&r=api.member.sendVcode";
        // Nothing is sent while mobile is still null, as it is before showAccountInfo has stored
        // it.
        if (mobile != null) {
            // the token itself is not written to the log
            DebugUtil.debug("api_token :::::::::::" + (TextUtils.isEmpty(SPUtils.getString("api_token", "")) ? "" : "******"));
            DebugUtil.debug("mPhoneNum :::::::::::" + mobile);
            DebugUtil.debug("url :::::::::::" + url);
            Map<String, String> params = new HashMap<>();
            params.put("api_token", SPUtils.getString("api_token", ""));
            params.put("mobile", mobile);
            HttpUtils.getInstance().postMap(url, params, sendCodeCallback);
        }
    }

    /**
     * Posts the untrimmed form fields together with the token, mobile, and the cardNumber and
     * bankName last stored by showAccountInfo; cashApplyCallback handles the reply.
     */
    final void submitCashApply() {

        String url = "https://api.example/app/index.php?i=3&c=entry&m=ewei_shopv2&do=mobile&r=api.member.cashApply";
        Map<String, String> params = new HashMap<>();
        params.put("api_token", SPUtils.getString("api_token", ""));
        params.put("mobile", mobile);
        params.put("vcode", mCodeEdit.getText().toString());
        params.put("money",
                mRolloutEdit.getText().toString());
        params.put("card_no", cardNumber);
        params.put("bank", bankName);
        params.put("area", mAreaEdit.getText().toString());
        params.put("branch", mSubbranchEdit.getText().toString());
        params.put("password", mDealPasswordEdit.getText()
                .toString());

        HttpUtils.getInstance().postMap(url, params, cashApplyCallback);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing on each resume reloads the card state after returning from the bind or unbind
        // screen. StatService page timing starts with the title text, matched by onPageEnd in
        // onPause.
        refreshAccountInfo();
        StatService.onPageStart(getContext(), mTitleText.getText().toString());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a RESULT_OK result for request code 0 closes the host activity; all other results
        // are ignored.
        if (resultCode != Activity.RESULT_OK) return;
        switch (requestCode) {
            case 0:
                getActivity().finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        StatService.onPageEnd(getContext(), mTitleText.getText().toString());
    }

    @Override
    public void onDestroy() {
        // The timer is cancelled before super.onDestroy, so it stops delivering ticks once the
        // fragment is gone.
        countDownTimer.cancel();
        super.onDestroy();
    }

}
