/*
 * Collects name, ID card, bank card and phone, plus a six-character trade password and a
 * four-character code. It then posts them with the stored api_token to the bank card verification
 * endpoint, handing the reply to BindCardSubmitCallBack. Code requests are gated by canGetCode and
 * a two-minute CountDownTimer, and their reply goes to codeCallback, built in initActivity. Before
 * sending, the form check compares the typed code with verifyCode. The title and button text come
 * from intent extras, and a RESULT_OK for request 0 is passed back to this screen's caller.
 */
package com.velratix.company.activity.mine;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.velratix.company.R;
import com.velratix.company.base.BaseActivity;
import com.velratix.company.bean.UserBean;
import com.velratix.company.common.ApiUrls;
import com.velratix.company.utils.HttpUtils;
import com.velratix.company.utils.SPUtils;
import com.velratix.company.utils.ToastUitl;

import java.util.HashMap;
import java.util.Map;

public class BindCardActivity extends BaseActivity {
    @Bind(R.id.ac_bind_card_top_layout)
    RelativeLayout mTopLayout;
    @Bind(R.id.ac_bind_card_name_edit)
    EditText mNameEdit;
    @Bind(R.id.ac_bind_card_id_num_edit)
    EditText mIdCardEdit;
    @Bind(R.id.ac_bind_card_bank_num_edit)
    EditText mBankCardEdit;
    @Bind(R.id.ac_bind_card_phone_num_edit)
    EditText mPhoneNumEdit;
    @Bind(R.id.ac_bind_card_deal_password_edit)
    EditText mDealPasswordEdit;
    @Bind(R.id.ac_bind_card_code_edit)
    EditText mCodeEdit;
    @Bind(R.id.ac_bind_card_code_tips_text)
    TextView mCodeTipsText;
    @Bind(R.id.ac_bind_card_get_code_text)
    TextView mGetCodeText;
    @Bind(R.id.ac_bind_card_title_text)
    TextView mTitleText;
    @Bind(R.id.ac_bind_card_commit_text)
    TextView mCommitText;

    /**
     * Compared with the typed code in getBuildDisplayId and sent as "verifycode". While it is null
     * or empty, commit stops with the server-code error.
     */
    String verifyCode = null;
    /**
     * Cleared when a code request starts; while it is false, taps on the get-code view do nothing.
     */
    boolean canGetCode = true;

    /**
     * Runs 120000 ms with 1000 ms ticks, so up to 120 one-second ticks; it is cancelled in
     * onDestroy.
     */
    private CountDownTimer countDownTimer = new BindCardCountDownTimer(this, 120000, 1000);

    private HttpUtils.HttpCallBack codeCallback;
    private String mobile;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_card;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {
        setStatusBarStyle(getResColor(R.color.ac_main_color), true);

        Intent intent = getIntent();
        // Without an intent there are no extras for the title and button, so the screen closes
        // before touching them.
        if (intent == null ) {
            finish();
            return;
        }
        mTitleText.setText(intent.getStringExtra("title"));
        mCommitText.setText(intent.getStringExtra("buttonText"));
        // mobile stays null when there is no user bean; the tip then shows an empty highlight, and
        // the check in onClick blocks get-code.
        UserBean bean = UserBean.getUserBean();
        if (bean != null ) {
            mobile = bean.getMobile();
        }
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(getResString(R.string.prompt_code_tips));
        // null is replaced with "" because buildColoredText calls s.length() on its argument.
        builder.append(buildColoredText(mobile == null ? "" : mobile, R.color.phone_highlight));
        builder.append(getResString(R.string.prompt_code_tips2));
        mCodeTipsText.setText(builder, TextView.BufferType.SPANNABLE);
        initActivity();
    }

    protected SpannableString buildColoredText(String s, int color) {
        // The span runs from 0 to s.length(), covering the whole string; for "" it is an empty
        // span and nothing is colored.
        SpannableString ss = new SpannableString(s);
        ForegroundColorSpan fcs = new ForegroundColorSpan(getResColor(color));
        ss.setSpan(fcs, 0, s.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return ss;
    }
    
    private void initActivity() {
        // Must run before any get-code tap, because detectRom passes codeCallback to getJson.
        codeCallback = new BindCardGetCodeCallBack(this);
    }

    @OnClick({R.id.ac_bind_card_get_code_text, R.id.ac_bind_card_commit_text, R.id.ac_bind_card_back_image})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.ac_bind_card_back_image:
                this.finish();
                break;
            case R.id.ac_bind_card_commit_text:
                if (getBuildDisplayId()) {
                    submitBankcard();
                }
                break;
            case R.id.ac_bind_card_get_code_text:
                // The check uses the mobile from UserBean, not the phone number typed into the
                // form.
                if (canGetCode && !TextUtils.isEmpty(mobile)) {
                    mCodeTipsText.setVisibility(View.VISIBLE);
                    // The timer starts and canGetCode drops before the request is sent, so another
                    // tap during the request cannot send a second one.
                    countDownTimer.start();
                    canGetCode = false;
                    detectRom();
                }
                break;
        }
    }

    private void detectRom() {
        HttpUtils httpUtils = HttpUtils.getInstance();
        String url = ApiUrls.getVerifycodeUrl();
        // The verify-code URL is built with no phone argument here.
        httpUtils.getJson(url, codeCallback);
    }


    // Validates the form; the entered code must match the one received from the server
    private boolean getBuildDisplayId() {
        // The checks run in order and stop at the first failure, showing only that message; for
        // example, an empty name hides every later error.
        if (TextUtils.isEmpty(mNameEdit.getText().toString())) {
            ToastUitl.showShort(R.string.prompt_bindcard_name_input);
        } else if (TextUtils.isEmpty(mIdCardEdit.getText().toString())) {
            ToastUitl.showShort(R.string.prompt_bindcard_id_card_input);
        } else if (TextUtils.isEmpty(mBankCardEdit.getText().toString())) {
            ToastUitl.showShort(R.string.prompt_bankcard_num_input);
        } else if (TextUtils.isEmpty(mPhoneNumEdit.getText().toString())) {
            ToastUitl.showShort(R.string.prompt_phone_num_input);
        } else if (!isValidPhone(mPhoneNumEdit.getText().toString())) {
            ToastUitl.showShort(R.string.prompt_phone_is_error);
        } else if (TextUtils.isEmpty(mDealPasswordEdit.getText().toString())
                || mDealPasswordEdit.getText().toString().length() != 6) {
            // The password must be exactly six characters; "12345" and "1234567" both fail.
            ToastUitl.showShort(R.string.prompt_password_is_error);
        } else if (TextUtils.isEmpty(verifyCode)) {
            ToastUitl.showShort(R.string.prompt_sever_code_error);
        } else if (TextUtils.isEmpty(mCodeEdit.getText().toString())) {
            ToastUitl.showShort(R.string.prompt_code_input);
        } else if (mCodeEdit.getText().toString().length() != 4
                || !mCodeEdit.getText().toString().equals(verifyCode)) {
            // The typed code must be four characters and equal verifyCode exactly. With verifyCode
            // "4821", "4821" passes, while "482" and "4822" fail.
            ToastUitl.showShort(R.string.prompt_verify_code_error);
        } else {
            return true;
        }
        return false;
    }

    private void submitBankcard() {
        Map<String, String> map = new HashMap<>();
        HttpUtils httpUtils = HttpUtils.getInstance();
        String api_token = SPUtils.getString("api_token", "");
        map.put("api_token", api_token);
        map.put("realname", mNameEdit.getText().toString());
        map.put("idcard", mIdCardEdit.getText().toString());
        map.put("bankcard", mBankCardEdit.getText().toString());
        map.put("mobile", mPhoneNumEdit.getText().toString());
        // Sends verifyCode, which the check above has made equal to the typed code.
        map.put("verifycode", verifyCode);
        map.put("pwd", mDealPasswordEdit.getText().toString());
        String url = "https://shop.example/app/index.php?i=3&c=entry&m=ewei_shopv2&do=mobile&r=api.member.verifyBankcard";
        httpUtils.postMap(url, map ,new BindCardSubmitCallBack(this,this));
    }
    private boolean isValidPhone(String phoneNumber) {
        // The empty check also covers null, so matches is never called on null.
        if (TextUtils.isEmpty(phoneNumber) || phoneNumber.length() != 11)
            return false;
        // Requires 1, then one of 3, 4, 5, 7 or 8, then nine digits: "13812345678" passes, and
        // "12012345678" fails on its second digit.
        return phoneNumber.matches("[1][34578]\\d{9}");

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the timer's callbacks, since the timer was built with this activity.
        countDownTimer.cancel();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 0 with RESULT_OK is handled: the OK is passed on to this screen's
        // caller and the screen closes, while other results are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 0:
                    setResult(RESULT_OK);
                    finish();
                    break;
            }
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // Tracked under the title taken from the intent extra; the same text is used in onPause.
        StatService.onPageStart(this, mTitleText.getText().toString());
    }
    @Override
    public void onPause() {
        super.onPause();
        StatService.onPageEnd(this, mTitleText.getText().toString());
    }
    
}
