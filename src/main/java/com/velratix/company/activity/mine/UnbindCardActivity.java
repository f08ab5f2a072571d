/*
 * Screen for unbinding a bank card: it loads the card info, requests a verification code with a
 * timed cooldown, checks the six-character password and the entered code against sentCode, and
 * posts the unbind. initData picks which of two layouts to show, creates the HTTP callbacks,
 * builds the confirm dialog and fetches the card. The callbacks, timer, dialog listener and
 * handler are separate classes constructed with this activity.
 */
package com.velratix.company.activity.mine;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.velratix.company.R;
import com.velratix.company.base.BaseActivity;
import com.velratix.company.bean.BankCardBean;
import com.velratix.company.common.ApiUrls;
import com.velratix.company.utils.HttpUtils;
import com.velratix.company.utils.SPUtils;
import com.velratix.company.utils.ToastUitl;
import com.velratix.company.views.CommonDialog;

import java.util.HashMap;
import java.util.Map;

/**
 * 解绑银行卡
 */
public class UnbindCardActivity extends BaseActivity {
    @Bind(R.id.ac_unbind_card_list_layout)
    RelativeLayout mCardInfoLayout;
    @Bind(R.id.ac_unbind_card_confirm_layout)
    LinearLayout mConfirmLayout;
    @Bind(R.id.ac_unbind_card_message_text)
    TextView mCardMessageText;
    @Bind(R.id.ac_unbind_card_type_text)
    TextView mCardTypeText;
    @Bind(R.id.ac_unbind_card_confirm_card_message_text)
    TextView mConfirmCardMessageText;
    @Bind(R.id.ac_unbind_card_confirm_type_text)
    TextView mConfirmCardTypeText;
    @Bind(R.id.ac_unbind_card_get_code_text)
    TextView mGetCodeText;
    @Bind(R.id.ac_unbind_card_deal_password_edit)
    EditText mDealPasswordEdit;
    @Bind(R.id.ac_unbind_card_code_edit)
    EditText mCodeEdit;
    @Bind(R.id.unbind_bank_card_title)
    TextView mTitleText;



    /**
     * 获取，银行卡信息，验证码的回调
     */
    private HttpUtils.HttpCallBack bankInfoCallBack;
    private HttpUtils.HttpCallBack getCodeCallBack;
    /**
     * Built once in detectRom and shown each time the unbind text is tapped.
     */
    CommonDialog confirmDialog;

    /**
     * The entered code must equal this; empty means no code has been recorded yet, which
     * checkInput reports with its own toast.
     */
    String sentCode = "";
    /**
     * Cleared on tap so further taps send no new request while it stays false.
     */
    boolean canGetCode = true;

    @SuppressLint("HandlerLeak")
    Handler handler =new UnbindCardHandler(this);
    /**
     * Runs 120 s in total (120*1000 ms) with a tick every 1000 ms, about 120 ticks; onDestroy
     * cancels it.
     */
    private CountDownTimer countDownTimer =new UnbindCardCountDownTimer(this,120*1000,1000);

    @Override
    public int getLayoutId() {
        return R.layout.ac_unbind_bank_card;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {
        setStatusBarStyle(Color.WHITE, true);
        Intent intent = getIntent();
        // With no intent the activity finishes and none of the setup runs.
        if (intent == null) {
            finish();
        }else {
            // initActivity must come before getBuildDisplayId, because the card request is handed
            // bankInfoCallBack.
            initActivity();
            detectRom();
            // A missing extra reads as 0 and shows the card info layout; any other value shows the
            // confirm layout instead.
            if (intent.getIntExtra("show_card_message",0)==0){
                mCardInfoLayout.setVisibility(View.VISIBLE);
                mConfirmLayout.setVisibility(View.GONE);
            }else {
                mCardInfoLayout.setVisibility(View.GONE);
                mConfirmLayout.setVisibility(View.VISIBLE);
            }
            getBuildDisplayId();
        }
    }

    private void initActivity() {
        bankInfoCallBack =new UnbindCardBankCallback(this);
        getCodeCallBack =new UnbindCardCodeCallback(this);

    }

    private void detectRom() {
        confirmDialog = new CommonDialog(this, R.style.Translucent_NoTitle, "", new UnbindCardConfirmListener(this))
                .setNegativeButton(getResString(R.string.common_cancel))
                .setPositiveButton(getResString(R.string.common_confirm))
                .setTitle(getResString(R.string.dialog_title_confirm_unbind_bank_card));
    }

    private void getBuildDisplayId() {
        HttpUtils.getInstance().getJson(ApiUrls.getMemberBankCardUrl(), bankInfoCallBack);
    }

    /**
     * Writes the same text to the list views and the confirm views, so whichever layout is visible
     * shows the card; bankname and bankcard are joined by one space, and a null bean or bankinfo
     * leaves the views unchanged.
     */
    public void showBankInfo(BankCardBean.ResultBean resultBean) {
        if (resultBean != null) {
            if (resultBean.bankinfo != null) {
                mCardMessageText.setText(resultBean.bankinfo.bankname+" "+resultBean.bankinfo.bankcard);
                mConfirmCardMessageText.setText(resultBean.bankinfo.bankname+" "+ resultBean.bankinfo.bankcard);
                mCardTypeText.setText(resultBean.bankinfo.bankcardtype);
                mConfirmCardTypeText.setText(resultBean.bankinfo.bankcardtype);
            }
        }
    }

    @OnClick({R.id.ac_unbind_card_get_code_text, R.id.ac_unbind_card_back_image, R.id.ac_unbind_card_unbind_text, R.id.ac_unbind_card_button_text})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.ac_unbind_card_back_image:
                finish();
                break;
            case R.id.ac_unbind_card_get_code_text:
                // The code request and the countdown start together, once per tap made while the
                // flag is true.
                if (canGetCode){
                    canGetCode=false;
                    requestVerifyCode();
                    countDownTimer.start();
                }
                break;
            case R.id.ac_unbind_card_button_text:
                // The unbind is posted only once checkInput passes.
                if (checkInput()) {
                    submitUnbind();
                }
                break;
            case R.id.ac_unbind_card_unbind_text:
                // Tapping unbind only shows the confirm dialog; the request itself is sent from
                // the button tap after input checks.
                confirmDialog.show();
                break;
        }
    }

    private void requestVerifyCode() {
        HttpUtils.getInstance().getJson(ApiUrls.getSendBindMobileUrl(),getCodeCallBack);
    }

    /**
     * 检查输入内容
     */
    private boolean checkInput() {
        // Checks run in order: password exactly six characters, then a recorded code, then an
        // exact match. E.g. password "12345" fails the length check and the code is never
        // examined.
        boolean result = false;
        String dealPassword = mDealPasswordEdit.getText().toString();
        if (!TextUtils.isEmpty(dealPassword) && dealPassword.length()==6) {
            String code = mCodeEdit.getText().toString();
            if (TextUtils.isEmpty(sentCode)) {
                ToastUitl.showShort(R.string.toast_get_code);
            } else if (!TextUtils.isEmpty(code) && code.equals(sentCode)) {
                result = true;
            } else {
                ToastUitl.showShort(R.string.toast_input_right_code);
            }
        } else {
            ToastUitl.showShort(R.string.toast_enter_right_deal_password);
        }
        return result;
    }

    private void submitUnbind() {
      Map<String,String> map=new HashMap<>();
        // api_token falls back to an empty string when none is stored; the entered code and
        // password are sent as typed.
        map.put("api_token", SPUtils.getString("api_token", ""));
        map.put("verifycode",mCodeEdit.getText().toString());
        map.put("pwd",mDealPasswordEdit.getText().toString());
        HttpUtils.getInstance().postMap("https://shop.example/app/index.php?i=3&c=entry&m=ewei_shopv2&do=mobile&r=api.member.unBindBankCard",map,new UnbindCardSuccessCallback(this,this));
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any request that returns RESULT_OK is passed on to this activity's caller, which then
        // closes; other results are ignored.
        if (resultCode==RESULT_OK){
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title text keys the page statistics, and onPause ends the page with the same text.
        StatService.onPageStart(this, mTitleText.getText().toString());
    }
    @Override
    public void onPause() {
        super.onPause();
        StatService.onPageEnd(this, mTitleText.getText().toString());
    }

    @Override
    public void onDestroy() {
        // Cancelling stops the countdown from ticking after the activity is destroyed.
        countDownTimer.cancel();
        super.onDestroy();
    }


}
