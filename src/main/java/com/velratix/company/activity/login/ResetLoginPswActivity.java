/*
 * Lets the user set a new login password for the mobile number and verification code passed in the
 * starting intent, then posts all of them with type 'forget'. initData sets the status bar, sets
 * the visibility of the clear rows from the initial text, reads the intent extras, hooks the
 * header back button to onClick and adds one ResetLoginPswInputWatcher to both password fields.
 * The confirm button runs the two validators in order and submits only when both pass. The
 * response is handed to ResetLoginPswSuccessCallback.
 */
package com.velratix.company.activity.login;

import android.content.Intent;
import android.support.v7.widget.AppCompatEditText;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.google.gson.Gson;
import com.velratix.company.R;
import com.velratix.company.base.BaseActivity;
import com.velratix.company.utils.HttpUtils;
import com.velratix.company.utils.ToastUitl;
import com.velratix.company.views.CommonHeader;

import java.util.HashMap;

public class ResetLoginPswActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.ll_root)
    LinearLayout llRoot;
    @Bind(R.id.activity_reset_psw_scroll)
    LinearLayout scrollView;
    @Bind(R.id.activity_reset_psw_login_code)
    AppCompatEditText resetPswLoginCode;
    @Bind(R.id.activity_reset_psw_affirm_code)
    AppCompatEditText resetPswAffirmCode;
    /**
     * Holds the trimmed text saved by validateLoginPsw; validateAffirmPsw compares against it, so
     * validateLoginPsw must run first.
     */
    private String loginPsw;
    private String affirmPsw;
    @Bind(R.id.btn)
    Button btn;
    @Bind(R.id.common_header)
    CommonHeader mCommonHeader;
    @Bind(R.id.img_reset_login_cancel)
    ImageView mImgResetLoginCancel;
    @Bind(R.id.ll_reset_login_cancel)
    LinearLayout mLlResetLoginCancel;
    @Bind(R.id.img_reset_affirm_cancel)
    ImageView mImgResetAffirmCancel;
    @Bind(R.id.ll_reset_affirm_cancel)
    LinearLayout mLlResetAffirmCancel;
    /**
     * Copied from the starting intent in detectRom and sent unchanged in submitReset; it is null
     * if the extra was not supplied.
     */
    private String mobile;
    private String verifyCode;

    @Override
    public int getLayoutId() {
        return R.layout.activity_reset_login_psw;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {

        setStatusBarStyle(0xFFFFFFFF, true);

        initActivity();
        detectRom();
        getBuildDisplayId();
        addTextWatchers();

    }

    private void initActivity() {
        // Each clear row is shown only while its field already has text; the two checks use the
        // same rule written two ways.
        mLlResetLoginCancel.setVisibility(TextUtils.isEmpty(resetPswLoginCode.getText()) ?
                View.GONE : View.VISIBLE);
        mLlResetAffirmCancel.setVisibility(!TextUtils.isEmpty(resetPswAffirmCode.getText()) ?
                View.VISIBLE : View.GONE);
    }

    /**
     * 读取手机号和短信验证码
     */
    private void detectRom(){
        Intent data = getIntent();
        mobile = data.getStringExtra("mobile");
        // The extra key is 'verifycode' in lower case and must match the key the starting screen
        // used.
        verifyCode = data.getStringExtra("verifycode");
    }

    private void getBuildDisplayId() {
        mCommonHeader.setOnLeftClickListener(this);
    }

    /**
     * 添加监听器
     */
    private void addTextWatchers(){
        // A single watcher instance serves both password fields.
        ResetLoginPswInputWatcher inputWatcher = new ResetLoginPswInputWatcher(this);
        resetPswLoginCode.addTextChangedListener(inputWatcher);
        resetPswAffirmCode.addTextChangedListener(inputWatcher);
    }

    /**
     * 登录密码的验证 长度6~20位有效
     */
    private boolean validateLoginPsw() {
        boolean isOk = false;
        // Length is counted after trimming: ' abc123 ' gives 6 characters and passes, while
        // 'abc12' fails as too short. The accepted range is 6 to 20 inclusive, and only the first
        // failing rule shows a toast.
        loginPsw = resetPswLoginCode.getText().toString().trim();
        if (TextUtils.isEmpty(loginPsw)) {
            ToastUitl.showShort(getString(R.string.psd_is_null));
        }else if (loginPsw.length() < 6) {
            ToastUitl.showShort(getString(R.string.login_psw_is_too_short));
        }else if (loginPsw.length() > 20) {
            ToastUitl.showShort(getString(R.string.login_psw_is_too_long));
        } else {
            isOk = true;
        }
        return isOk;
    }

    /**
     * 验证登录密码的确认
     */
    private boolean validateAffirmPsw() {
        boolean isOk = false;
        affirmPsw = resetPswAffirmCode.getText().toString().trim();
        if (TextUtils.isEmpty(affirmPsw)) {
            ToastUitl.showShort(getString(R.string.psd_is_null));
        }else if (affirmPsw.length() < 6) {
            ToastUitl.showShort(getString(R.string.login_psw_is_too_short));
        }else if (affirmPsw.length() > 20) {
            ToastUitl.showShort(getString(R.string.login_psw_is_too_long));
        }else if (!loginPsw.equals(affirmPsw)) {
            ToastUitl.showShort(getString(R.string.twice_psd_is_different));
        }else{
            isOk = true;
        }
        return isOk;
    }

    /**
     * 清除登录密码
     */
    @OnClick(R.id.img_reset_login_cancel)
    public void clickClearPhone() {
        if(!TextUtils.isEmpty(resetPswLoginCode.getText()))
            resetPswLoginCode.setText("");
    }

    /**
     * 清除登录密码的确认
     */
    @OnClick(R.id.img_reset_affirm_cancel)
    public void clickClearPsw() {
        if(!TextUtils.isEmpty(resetPswAffirmCode.getText()))
            resetPswAffirmCode.setText("");
    }

    /***
     * 确定
     */
    @OnClick(R.id.btn)
    public void clickConfirm(){

        // && stops at the first failure, so a bad login password shows one toast and the
        // confirmation is never read. This order also sets loginPsw before validateAffirmPsw uses
        // it.
        if(validateLoginPsw() && validateAffirmPsw()){
            submitReset();
        }

    }

    /**
     * 提交重置
     */
    private void submitReset(){
        // The new password goes under 'pwd' with type 'forget', together with the mobile number
        // and verification code read at start.
        HashMap<String, String> mMap = new HashMap<>();
        mMap.put("mobile", mobile);
        mMap.put("pwd", loginPsw);
        mMap.put("verifycode", verifyCode);
        mMap.put("type", "forget");

        Gson gson = new Gson();
        // Posts to the account register endpoint rather than a separate reset one;
        // ResetLoginPswSuccessCallback receives the response.
        HttpUtils.getInstance().postMap(
                "https://shop.example/app/index.php?i=3&c=entry&m=ewei_shopv2&do=mobile&r=api.account.register",
                mMap, new ResetLoginPswSuccessCallback(this));

    }

    @Override
    public void onClick(View v) {
        // Only the header's left button is handled here, and it closes the screen without
        // submitting.
        switch (v.getId()) {
            // 标题栏左侧按钮
            case R.id.header_left:
                finish();
                break;
            default:
                break;
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Page timing is reported under the header title, which pairs this start with the end in
        // onPause.
        StatService.onPageStart(this, mCommonHeader.getTitle());
    }

    @Override
    public void onPause() {
        super.onPause();
        StatService.onPageEnd(this, mCommonHeader.getTitle());
    }
}
