/*
 * Lets the user enter a password twice, request a verification code for the phone number and area
 * passed in the starting Intent, and then submit the registration. initData reads the extras,
 * shows the destination number, wires the back button and attaches one SettingPswTextWatcher to
 * all three inputs. Checking the timer button runs both password checks, starts the countdown and
 * posts the code request. The complete button reruns the checks and posts the registration.
 * timerEnabled is shared with the countdown and the watcher to choose the timer button's colour.
 */
package com.velratix.company.activity.login;

import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.support.v7.widget.AppCompatEditText;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.google.gson.Gson;
import com.velratix.company.R;
import com.velratix.company.base.BaseActivity;
import com.velratix.company.utils.DebugUtil;
import com.velratix.company.utils.HttpUtils;
import com.velratix.company.utils.ToastUitl;
import com.velratix.company.views.CommonHeader;

import java.util.HashMap;

public class SettingPswActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.activity_setting_psw_login_code)
    AppCompatEditText settingPswLoginCode;
    @Bind(R.id.activity_setting_psw_affirm_code)
    AppCompatEditText settingPswAffirmCode;
    @Bind(R.id.set_phoneNum_tv)
    TextView mSetPhoneNumTv;
    @Bind(R.id.edt_code)
    AppCompatEditText edtCode;
    @Bind(R.id.btn_timer)
    RadioButton btnTimer;
    @Bind(R.id.activity_complete_register)
    Button completeRegister;
    @Bind(R.id.ll_root)
    LinearLayout llRoot;
    @Bind(R.id.scrollView)
    ScrollView scrollView;
    @Bind(R.id.common_header)
    CommonHeader mCommonHeader;
    @Bind(R.id.img_psw_cancel)
    ImageView mImgPswCancel;
    @Bind(R.id.ll_psw_cancel)
    LinearLayout mLlPswCancel;
    @Bind(R.id.img_affirm_cancel)
    ImageView mImgAffirmCancel;
    @Bind(R.id.ll_affirm_cancel)
    LinearLayout mLlAffirmCancel;
    private String phoneNumber;
    private String area;
    /**
     * Cleared on every countdown tick and set again on finish; the text watcher paints the timer
     * button red only while it is true.
     */
    boolean timerEnabled = true;
    /**
     * 2 * 60 * 1000 = 120000 ms in total with a tick every 1000 ms, so the button counts down from
     * 119 or 120 seconds.
     */
    private CountDownTimer countDownTimer = new SettingPswCountDownTimer(this, 2 * 60 * 1000, 1 * 1000);


    @Override
    public int getLayoutId() {
        return R.layout.activity_setting_psw;
    }

    @Override
    public void initViews() {

    }

    /**
     * detectRom uses bound views, so the views must be bound before initData runs; the watcher is
     * attached last, after the initial visibility has been set directly.
     */
    @Override
    public void initData() {
        setStatusBarStyle(Color.WHITE, true);
        detectRom();
        getBuildDisplayId();
        initActivity();
    }

    private void initActivity() {
        SettingPswTextWatcher settingPswTextWatcher = new SettingPswTextWatcher(this);
        settingPswLoginCode.addTextChangedListener(settingPswTextWatcher);
        settingPswAffirmCode.addTextChangedListener(settingPswTextWatcher);
        edtCode.addTextChangedListener(settingPswTextWatcher);
    }

    private void detectRom() {
        //获取注册手机号码
        Intent intent = getIntent();
        phoneNumber = intent.getStringExtra("phoneNumber");
        area = intent.getStringExtra("area");
        // The watcher only reacts to edits, so the clear controls' starting visibility is set here
        // from the current text.
        mLlPswCancel.setVisibility(TextUtils.isEmpty(settingPswLoginCode.getText()) ? View.GONE : View.VISIBLE);
        mLlAffirmCancel.setVisibility(TextUtils.isEmpty(settingPswAffirmCode.getText()) ? View.GONE : View.VISIBLE);
        // A missing extra becomes the text "null" in this concatenation, and the result is parsed
        // as HTML, so markup in the prefix and suffix strings takes effect.
        String html = getResString(R.string.code_sent_to_pre) + area + " " + phoneNumber + getResString(R.string.code_sent_to_suf);
        mSetPhoneNumTv.setText(Html.fromHtml(html));
    }

    private void getBuildDisplayId() {
        mCommonHeader.setOnLeftClickListener(this);
    }

    /**
     * 检查登录密码
     */
    private boolean checkLoginPsw() {
        // The first failing rule shows its toast and the method returns false; lengths count
        // trimmed text, so "abc12" (5) is too short and "abc123" (6) up to 20 characters pass.
        boolean bFlag = false;
        //判断登录密码是否为空
        if (TextUtils.isEmpty(settingPswLoginCode.getText().toString().trim())) {
            ToastUitl.showShort(getString(R.string.psw_empty));
        } else if (settingPswLoginCode.getText().toString().trim().length() < 6) {
            ToastUitl.showShort(getString(R.string.psw_too_short));
        } else if (settingPswLoginCode.getText().toString().trim().length() > 20) {
            ToastUitl.showShort(getString(R.string.psw_too_long));
        } else {
            bFlag = true;
        }
        return bFlag;
    }

    /**
     * 检查确认密码
     */
    private boolean checkAffirmPsw() {
        // Applies the same length rules to the confirmation and then requires equal trimmed texts,
        // so " abc123" matches "abc123"; any failure shows a toast and returns false.
        boolean bFlag = false;
        //判断确认密码是否为空
        if (TextUtils.isEmpty(settingPswAffirmCode.getText().toString().trim())) {
            ToastUitl.showShort(getString(R.string.psw_empty));
        } else if (settingPswAffirmCode.getText().toString().trim().length() < 6) {
            ToastUitl.showShort(getString(R.string.psw_too_short));
        } else if (settingPswAffirmCode.getText().toString().trim().length() > 20) {
            ToastUitl.showShort(getString(R.string.psw_too_long));
        } else if (!settingPswLoginCode.getText().toString().trim().equals(settingPswAffirmCode.getText().toString().trim())) {
            ToastUitl.showShort(getString(R.string.psw_mismatch));
        } else {
            bFlag = true;
        }
        return bFlag;
    }

    @OnClick(R.id.img_psw_cancel)
    public void clickClearPhone() {
        // Skipping an empty field avoids a setText call that would run the watcher again for no
        // change.
        if (!TextUtils.isEmpty(settingPswLoginCode.getText())) {
            settingPswLoginCode.setText("");
        }
    }

    @OnClick(R.id.img_affirm_cancel)
    public void clickClearPsw() {
        if (!TextUtils.isEmpty(settingPswAffirmCode.getText())) {
            settingPswAffirmCode.setText("");
        }
    }

    /**
     * While counting, the button stays checked, and tapping a checked RadioButton does not uncheck
     * it, so this cannot start a second countdown until onFinish unchecks it.
     */
    @OnCheckedChanged(R.id.btn_timer)
    public void clickTimer(RadioButton radioButton, boolean isChecked) {
        // Only the checked transition acts; the unchecks made by onFinish and by the else branch
        // also call this method and fall through.
        if (isChecked) {//某一个被选中
            // A failing check has already shown its own toast, and a second toast asking for the
            // password first follows it.
            if (checkLoginPsw() && checkAffirmPsw()) {
                // The countdown starts before the request is posted, so the button greys and
                // counts down whatever the request's outcome.
                countDownTimer.start();
                edtCode.requestFocus();
                sendVerifyCode();
            } else {
                ToastUitl.showShort(getResString(R.string.psw_check_first));
                radioButton.setChecked(false);
            }
        }
    }

    /**
     * 发送验证码
     */
    private void sendVerifyCode() {
        // Posts the phone number and area as a parameter map; SettingPswSendCodeCallback shows the
        // server's message from the reply.
        HashMap<String, String> params = new HashMap<>();
        params.put("mobile", phoneNumber);
        params.put("area", area);
        DebugUtil.error("mobile=" + phoneNumber);
        DebugUtil.error("area=" + area);
        HttpUtils.getInstance().postMap("https://shop.example/app/index.php?i=3&c=entry&m=ewei_shopv2&do=mobile&r=api.account.verifycode",
                params, new SettingPswSendCodeCallback(this, this));
    }

    @OnClick(R.id.activity_complete_register)
    public void clickCompleteRegister() {
        if (checkLoginPsw() && checkAffirmPsw()) {
            register();
        }
    }

    /**
     * 注册接口
     */
    private void register() {
        // The confirmation is not sent, because checkAffirmPsw has already required it to equal
        // this trimmed password.
        String password = settingPswLoginCode.getText().toString().trim();
        String verificationCode = edtCode.getText().toString().trim();

        HashMap<String, String> params = new HashMap<>();
        params.put("mobile", phoneNumber);
        params.put("pwd", password);
        params.put("verifycode", verificationCode);
        params.put("type", "reg");
        Gson gson = new Gson();
        // The reply goes to SettingPswRegisterCallback, which finishes this screen on status 0.
        HttpUtils.getInstance().postMap("https://shop.example/app/index.php?i=3&c=entry&m=ewei_shopv2&do=mobile&r=api.account.register",
                params, new SettingPswRegisterCallback(this, this));
    }

    @Override
    public void onClick(View v) {
        // getBuildDisplayId registers this listener only on the header's left button, which closes
        // the screen.
        switch (v.getId()) {
            case R.id.header_left://左侧返回按钮
                finish();
                break;
            default:
                break;
        }
    }

    //销毁时停止倒计时
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks, so the countdown no longer writes to the button after
        // the screen is destroyed.
        countDownTimer.cancel();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page statistics are keyed by the header title, and onPause ends the page under the same
        // title.
        StatService.onPageStart(this, mCommonHeader.getTitle());
    }

    @Override
    public void onPause() {
        super.onPause();
        StatService.onPageEnd(this, mCommonHeader.getTitle());
    }
}
