/*
 * Links an email address to the account. The get-code click sends a code request and then blocks
 * further requests while a two-minute countdown runs. The submit click checks the email format and
 * the typed code against verifyCode, then posts the email, code and token. Both HTTP callbacks are
 * created in initData and reused for every request, and the timer is cancelled in onDestroy.
 */
package com.velratix.company.activity.mine;

import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.velratix.company.R;
import com.velratix.company.base.BaseActivity;
import com.velratix.company.common.ApiUrls;
import com.velratix.company.utils.HttpUtils;
import com.velratix.company.utils.HttpUtils.HttpCallBack;
import com.velratix.company.utils.SPUtils;
import com.velratix.company.utils.ToastUitl;

import java.util.HashMap;
import java.util.Map;

/**
 * 关联电子邮箱
 */

public class MyEmailActivity extends BaseActivity {
    @Bind(R.id.ac_my_email_get_code_text)
    TextView mGetCodeText;
    @Bind(R.id.ac_my_email_code_edit)
    EditText mCodeEdit;
    @Bind(R.id.ac_my_email_email_edit)
    EditText mEmailEdit;
    @Bind(R.id.emile_title)
    TextView mTitleText;

    private HttpCallBack sendCodeCallback;
    private HttpCallBack bindEmailCallback;

    /**
     * The code that the typed input must equal; while it is empty, submit only shows a get-code
     * hint.
     */
    String verifyCode = "";
    /**
     * Set false once a code request goes out, which stops this click handler from sending another.
     */
    boolean canSendCode = true;


    /**
     * Counts 120 seconds (1000 * 60 * 2 ms) in 1-second ticks and is given this activity.
     */
    private CountDownTimer countDownTimer = new MyEmailCountDownTimer(
            this
            , 1000 * 60 * 2
            , 1000);

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_email;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {
        setStatusBarStyle(Color.WHITE, true);
        initActivity();
    }

    private void initActivity() {
        sendCodeCallback = new MyEmailCodeCallBack(this);
        bindEmailCallback = new BindEmailCallBack(this);
    }

    @OnClick({R.id.ac_my_email_get_code_text, R.id.ac_my_email_back_image, R.id.ac_my_email_commit_text})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.ac_my_email_back_image:
                finish();
                break;

            case R.id.ac_my_email_get_code_text:
                // The flag is cleared and the timer started right after the request is sent,
                // whatever the request's outcome.
                if (canSendCode) {
                    detectRom();
                    canSendCode = false;
                    countDownTimer.start();
                }
                break;

            case R.id.ac_my_email_commit_text:
                if (getBuildDisplayId()) {
                    submitBindEmail();
                }
                break;
        }
    }

    /**
     * 请求验证码
     */
    private void detectRom() {
        HttpUtils.getInstance().getJson(ApiUrls.getVerifycodeUrl(), sendCodeCallback);
    }

    /**
     * 校验邮箱和验证码
     */
    private boolean getBuildDisplayId() {
        // Checks run in order: email format, then whether a code is stored, then a non-empty exact
        // match. Each failure shows one toast and returns false.
        boolean isInputRight = false;
        String email = mEmailEdit.getText().toString();
        if (!isValidEmail(email)) {
            ToastUitl.showShort(R.string.me_et_email_hint);
        } else {
            String vCode = mCodeEdit.getText().toString();
            //还没有拿到验证码
            if (TextUtils.isEmpty(verifyCode)) {
                ToastUitl.showShort(R.string.me_et_get_code_hint);
            } else {
                //用户输入的验证码不能为空，并且相等
                if (!TextUtils.isEmpty(vCode) && verifyCode.equals(vCode)) {
                    isInputRight = true;
                } else {
                    ToastUitl.showShort(R.string.me_et_code_hint);
                }
            }
        }
        return isInputRight;
    }

    private void submitBindEmail() {
        Map<String, String> params = new HashMap<>();
        params.put("api_token", SPUtils.getString("api_token", ""));
        params.put("email", mEmailEdit.getText().toString());
        params.put("verifycode", mCodeEdit.getText().toString());
        HttpUtils.getInstance().postMap(
                "https://shop.example/app/index.php?i=3&c=entry&m=ewei_shopv2&do=mobile&r=api.personal.bindEmail",
                params, bindEmailCallback);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here stops further ticks after the activity is destroyed.
        countDownTimer.cancel();
    }

    /**
     * 邮箱判断正则表达式
     */
    private Boolean isValidEmail(String email) {
        // The local part is runs of letters or digits, each optionally followed by one '-', '|' or
        // '.', ending in a letter or digit. The domain is dot-terminated labels with at most one
        // inner hyphen each, then two or more letters. For example, "a.b@x-y.com" matches, while
        // "ab@c" fails for lack of a dot.
        String emailPattern = "^([a-z0-9A-Z]+[-|\\.]?)+[a-z0-9A-Z]@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)?\\.)+[a-zA-Z]{2,}$";
        boolean isValid = false;
        // Empty input is rejected before matching, and matches requires the whole string to fit
        // the pattern.
        if (!TextUtils.isEmpty(email) && email.matches(emailPattern)) {
            isValid = true;
        }
        return isValid;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        StatService.onPageStart(this, mTitleText.getText().toString());
    }

    @Override
    public void onPause() {
        super.onPause();
        StatService.onPageEnd(this, mTitleText.getText().toString());
    }
}
