/*
 * Screen for recovering the transaction password: the user enters an ID card number, a bank card
 * number and a verification code, then submits them. Tapping the get-code text requests a code
 * over HTTP and starts a countdown, gated by canSendCode. Commit checks the three fields in order,
 * then posts them with a stored token and phone number, and FindDealPasswordNextCallBack handles
 * the reply. One text watcher observes both card fields, and StatService page start and end are
 * paired on the title text.
 */
package com.velratix.company.activity.mine;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.velratix.company.R;
import com.velratix.company.base.BaseActivity;
import com.velratix.company.common.ApiUrls;
import com.velratix.company.utils.HttpUtils;
import com.velratix.company.utils.SPUtils;
import com.velratix.company.utils.ToastUitl;

import java.util.HashMap;

/**
 * 功能描述：找回交易密码
 */
public class FindDealPasswordActivity extends BaseActivity {


    @Bind(R.id.find_deal_password_back_image)
    ImageView mFindDealPasswordBackImage;
    @Bind(R.id.revise_deal_psw_title)
    TextView mReviseDealPswTitle;
    @Bind(R.id.find_input_id_card_number_et)
    EditText mIdCardNumber;
    @Bind(R.id.find_input_bank_card_num_et)
    EditText mBankCardNumer;
    @Bind(R.id.find_deal_password_code_edit)
    EditText mDealPasswordCode;
    @Bind(R.id.find_deal_password_get_code_text)
    TextView mFindDealPasswordGetCodeText;
    @Bind(R.id.find_deal_password_commit_text)
    TextView mFindDealPasswordCommitText;
    @Bind(R.id.ll_id_card_cancel)
    LinearLayout mLlIdCardCancel;
    @Bind(R.id.ll_bank_card_cancel)
    LinearLayout mLlBankCardCancel;
    /**
     * Set to false on the first get-code tap. Nothing in this class sets it back, so re-enabling
     * it is left to the collaborators that receive this activity.
     */
    boolean canSendCode = true;
    /**
     * One timer per activity, created with this activity plus 120000 and 1000; onClick starts it
     * and onDestroy cancels it.
     */
    private CountDownTimer countDownTimer = new FindDealPasswordCountDownTimer(this,120000,1000);
    @Override
    public int getLayoutId() {
        return R.layout.activity_find_deal_password;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {
        setStatusBarStyle(Color.WHITE, true);
        initActivity();
    }

    /**
     * 给身份证号和银行卡号输入框添加监听
     */
    private void initActivity() {
        // A single watcher instance is shared by both fields, so it sees changes from either one.
        DealPwdTextWatcher watcher=new DealPwdTextWatcher(this);
        mIdCardNumber.addTextChangedListener(watcher);
        mBankCardNumer.addTextChangedListener(watcher);
    }


    @OnClick({R.id.find_deal_password_back_image, R.id.find_deal_password_get_code_text,
            R.id.find_deal_password_commit_text, R.id.ll_id_card_cancel, R.id.ll_bank_card_cancel})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.find_deal_password_back_image:
                finish();
                break;
            case R.id.find_deal_password_commit_text:
                getBuildDisplayId();
                break;
            case R.id.ll_id_card_cancel:
                clearText(mIdCardNumber);
                break;
            case R.id.ll_bank_card_cancel:
                clearText(mBankCardNumer);
                break;
            case R.id.find_deal_password_get_code_text:
                // The flag is cleared before the request and the timer start, so a second tap is
                // ignored while the flag is false.
                if(canSendCode) {
                    canSendCode = false;
                    detectRom();
                    countDownTimer.start();
                }
                break;
        }
    }

    private void detectRom() {
        String url = ApiUrls.getForgetPwdVerifycodeUrl();
        HttpUtils.getInstance().getJson(url,new FindDealPasswordMessageCallBack(this,this));
    }

    /**
     * 清除文字
     */
    private void clearText(EditText editText) {
        // The text is trimmed first, so a field holding only spaces, e.g. "   ", trims to empty
        // and is left as it is.
        String text = editText.getText().toString().trim();
        if(!TextUtils.isEmpty(text)) {
            editText.setText("");
        }
    }

    /**
     * 提交信息
     */
    private void getBuildDisplayId() {
        // Checks run ID card, then bank card, then code, and stop at the first empty one. E.g.
        // with only the code blank, the input_code toast shows and nothing is sent.
        if (TextUtils.isEmpty(mIdCardNumber.getText().toString().trim())) {
            ToastUitl.showShort(getString(R.string.input_id_number));
            return;
        }
        if (TextUtils.isEmpty(mBankCardNumer.getText().toString().trim())) {
            ToastUitl.showShort(getString(R.string.please_enter_your_bank_cards));
            return;
        }
        if (TextUtils.isEmpty(mDealPasswordCode.getText().toString().trim())) {
            ToastUitl.showShort(getString(R.string.input_code));
            return;
        }
        submitInfo();
    }

    /**
     * 提交验证信息
     */
    private void submitInfo() {
        HashMap<String, String> map = new HashMap<>();
        // The token and mobile number come from stored preferences, not from this screen; the card
        // numbers and code are sent trimmed.
        map.put("api_token",SPUtils.getString("api_token",""));
        map.put("bankcard",mBankCardNumer.getText().toString().trim());
        map.put("mobile",SPUtils.getString("phone_number",""));
        map.put("verifycode",mDealPasswordCode.getText().toString().trim());
        map.put("idcard",mIdCardNumber.getText().toString().trim());
        HttpUtils.getInstance().postMap("https://mall.example/app/index.php?i=3&c=entry&m=ewei_shopv2&do=mobile&r=api.personal.forgetPwdCheckInfo",
                map,new FindDealPasswordNextCallBack(this,this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title text names the page for StatService, and onPause ends the same name, so the
        // pair matches as long as the title does not change in between.
        StatService.onPageStart(this,mReviseDealPswTitle.getText().toString());
    }

    @Override
    public void onPause() {
        super.onPause();
        StatService.onPageEnd(this,mReviseDealPswTitle.getText().toString());
    }

    @Override
    public void onDestroy() {
        // Cancelling first stops further timer callbacks into this activity once it is being
        // destroyed.
        countDownTimer.cancel();
        super.onDestroy();
    }
}
