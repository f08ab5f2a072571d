/*
 * Password-recovery screen that works by SMS code: the user enters a phone number and checks the
 * timer button to start a 120-second countdown and request a code, then presses submit to post
 * phone and code for validation. Both validators show a toast on empty input and store the trimmed
 * text in the phone and code fields. sendVerifyCode and verifyCode then read those fields, so a
 * validator must run before each request. initData wires the header back button and a shared text
 * watcher, and onDestroy cancels the timer.
 */
package com.velratix.company.activity.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.support.v7.widget.AppCompatEditText;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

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

public class FindPswActivity extends BaseActivity implements View.OnClickListener {


    @Bind(R.id.edt_phone)
    AppCompatEditText edtPhone;
    @Bind(R.id.edt_code)
    AppCompatEditText edtCode;
    @Bind(R.id.btn_timer)
    RadioButton btnTimer;
    @Bind(R.id.btnfind_psw)
    Button btnfind_psw;
    @Bind(R.id.ll_root)
    LinearLayout llRoot;
    @Bind(R.id.mCommonHeader)
    CommonHeader mCommonHeader;
    @Bind(R.id.scrollView)
    RelativeLayout scrollView;
    @Bind(R.id.mImgFindPswCancel)
    ImageView mImgFindPswCancel;
    @Bind(R.id.mLlFindPswCancel)
    LinearLayout mLlFindPswCancel;

    boolean sendEnabled = true;

    @Override
    public int getLayoutId() {
        return R.layout.activity_find_psw;
    }

    @Override
    public void initViews() {
    }

    @Override
    public void initData() {
        setStatusBarStyle(Color.WHITE, true);
        detectRom();
        initActivity();
    }


    private void initActivity() {
        FindPswTextWatcher mTextWatcher = new FindPswTextWatcher(this);
        edtPhone.addTextChangedListener(mTextWatcher);
        edtCode.addTextChangedListener(mTextWatcher);
    }

    private void detectRom() {
        //回退
        mCommonHeader.setOnLeftClickListener(this);
    }

    /**
     * Last trimmed phone text, written only by getBuildDisplayId; it is the empty string when
     * validation failed.
     */
    String phone;
    /**
     * Returns false and shows a toast when the phone field is empty or whitespace; for example "
     * " trims to "" and fails.
     */
    private boolean getBuildDisplayId() {
        boolean result = true;
        phone = edtPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            result = false;
            ToastUitl.showShort(getString(R.string.please_input_mobile));
        }
        return result;
    }

    String code;
    private boolean checkCode() {
        boolean result = true;
        code = edtCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            result = false;
            ToastUitl.showShort(getString(R.string.please_input_code));
        }
        return result;
    }

    @OnCheckedChanged(R.id.btn_timer)
    public void clickTimer(RadioButton btn, boolean isChecked) {
        // Calling setChecked(false) re-enters this method with isChecked false, and a user's tap
        // cannot uncheck a checked RadioButton, so the countdown and the request start only on an
        // unchecked-to-checked change.
        if (getBuildDisplayId()) {
            if (isChecked) {
                countDownTimer.start();
                edtCode.requestFocus();
                sendVerifyCode();//向服务器请求发送验证码
            }
        } else {
            btn.setChecked(false);
        }
    }


    @OnClick(R.id.mImgFindPswCancel)
    public void clickClearPhone(){
        if (!TextUtils.isEmpty(edtPhone.getText())) {
            edtPhone.setText("");
        }
    }


    @OnClick(R.id.btnfind_psw)
    public void clickFindPsw() {
        if (getBuildDisplayId() && checkCode()) {
            //向服务器验证输入验证码是否有效
            verifyCode();
        }
    }

    //验证验证码
    private void verifyCode() {
        HashMap<String, String> map = new HashMap<>();
        map.put("mobile", phone);
        map.put("verifycode", code);

        // The code value is masked in the log line; only the phone number is written.
        DebugUtil.debug("mobile=" + phone + " verifycode=***");

        Gson mGson = new Gson();
        String url = "https://shop.example/app/index.php?i=3&c=entry&m=ewei_shopv2&do=mobile&r=api.account.validateCode";
        HttpUtils.getInstance().postMap(url, map, new FindPswVerifyCallback(this, this));
    }

    //发送验证码
    private void sendVerifyCode() {
        HashMap<String, String> map = new HashMap<>();
        map.put("mobile", phone);
        String url = "https://shop.example/app/index.php?i=3&c=entry&m=ewei_shopv2&do=mobile&r=api.account.verifycode";
        HttpUtils.getInstance().postMap(url, map, new FindPswSendCodeCallback(this));
    }


    /**
     * Counts down 120000 ms in 1000 ms steps, about 120 ticks; clickTimer starts it and onDestroy
     * cancels it.
     */
    private CountDownTimer countDownTimer = new FindPswCountDownTimer(this, 1000 * 120, 1000);

    public static void start(Context mContext) {
        mContext.startActivity(new Intent(mContext, FindPswActivity.class));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further timer callbacks on the destroyed activity.
        countDownTimer.cancel();
    }

    @Override
    public void onClick(View v) {
        // Only the header's left button is handled; other ids are ignored.
        switch (v.getId()) {
            case R.id.header_left:
                finish();
                break;
        }
    }

    public void onResume() {
        super.onResume();
        // The header title is the page name; onPause reports the same title so the start and end
        // events pair up.
        StatService.onPageStart(FindPswActivity.this, mCommonHeader.getTitle());
    }

    //监听页面切换，统计每个页面停留时长
    public void onPause() {
        super.onPause();
        StatService.onPageEnd(FindPswActivity.this, mCommonHeader.getTitle());
    }

}
