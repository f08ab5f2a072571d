/*
 * Login screen: it restores the last saved phone number, checks that phone and password are
 * non-empty, and posts them to the login endpoint with a LoginTokenCallback. getMemberInfo posts a
 * token to fetch member info through LoginUserInfoCallback; it is package-private and does nothing
 * for an empty token. Links open the register and password-recovery screens. Both the header back
 * button and the system back key write has_login_in = 1 to SPUtils before closing. Page start and
 * end are reported to StatService on resume and pause.
 */
package com.velratix.company.activity.login;

import android.graphics.Color;
import android.support.v7.widget.AppCompatEditText;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.google.gson.Gson;
import com.velratix.company.R;
import com.velratix.company.base.BaseActivity;
import com.velratix.company.utils.DebugUtil;
import com.velratix.company.utils.HttpUtils;
import com.velratix.company.utils.SPUtils;
import com.velratix.company.utils.ToastUitl;
import com.velratix.company.views.CommonHeader;

import java.util.HashMap;

public class LoginActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.login_edt_phone)
    AppCompatEditText edtPhone;
    @Bind(R.id.psw_code)
    AppCompatEditText pswCode;
    @Bind(R.id.btn_login)
    Button btnLogin;
    @Bind(R.id.activity_login_register)
    TextView mActivityLoginRegister;
    @Bind(R.id.activity_login_forgot)
    TextView mActivityLoginForgot;
    @Bind(R.id.login_ll_root)
    LinearLayout llRoot;
    @Bind(R.id.mCommonHeader)
    CommonHeader mCommonHeader;
    @Bind(R.id.login_scroll_view)
    RelativeLayout scrollView;
    @Bind(R.id.mImgLoginPhoneCancel)
    ImageView mImgLoginPhoneCancel;
    @Bind(R.id.mLlLoginPhoneCancel)
    LinearLayout mLlLoginPhoneCancel;
    @Bind(R.id.mImgLoginCodeCancel)
    ImageView mImgLoginCodeCancel;
    @Bind(R.id.mLlLoginCodeCancel)
    LinearLayout mLlLoginCodeCancel;

    Gson gson = new Gson();

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initViews() {
    }

    @Override
    public void initData() {
        setStatusBarStyle(Color.WHITE, true);

        //获取之前保存的手机号码
        String tempNumber = SPUtils.getString("phone_number", "");
        if (!TextUtils.isEmpty(tempNumber)) {
            edtPhone.setText(tempNumber);
            // Puts the cursor after the last character of the restored number.
            edtPhone.setSelection(tempNumber.length());
            // The field was just filled, so this makes the clear-button container visible.
            mLlLoginPhoneCancel.setVisibility(TextUtils.isEmpty(edtPhone.getText()) ? View.GONE : View.VISIBLE);
        }

        detectRom();
        initActivity();
    }

    private void initActivity() {
        LoginInputWatcher mTextWatcher = new LoginInputWatcher(this);
        edtPhone.addTextChangedListener(mTextWatcher);
        pswCode.addTextChangedListener(mTextWatcher);
    }

    private void detectRom() {
        //回退
        mCommonHeader.setOnLeftClickListener(this);
    }


    /**
     * Returns false and shows the please_input_mobile toast for empty or all-whitespace input; it
     * reads the field itself rather than using clickLogin's copies.
     */
    private boolean getBuildDisplayId() {
        boolean result = true;
        String phone = edtPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            result = false;
            ToastUitl.showShort(getString(R.string.please_input_mobile));
        }
        return result;
    }

    private boolean checkPsw() {
        boolean result = true;
        String psw = pswCode.getText().toString().trim();
        if (TextUtils.isEmpty(psw)) {
            result = false;
            // The password check reuses the please_input_code message.
            ToastUitl.showShort(getString(R.string.please_input_code));
        }
        return result;
    }


    @OnClick(R.id.mImgLoginPhoneCancel)
    public void clickClearPhone() {
        if (!TextUtils.isEmpty(edtPhone.getText())) {
            edtPhone.setText("");
        }
    }

    @OnClick(R.id.mImgLoginCodeCancel)
    public void clickClearPsw() {
        if (!TextUtils.isEmpty(pswCode.getText())) {
            pswCode.setText("");
        }
    }

    @OnClick(R.id.btn_login)
    public void clickLogin() {
        // Both values are read before validation but used only when both checks pass; the checks
        // trim the same text, so " abc " is sent as "abc".
        String phone = edtPhone.getText().toString().trim();
        String psw = pswCode.getText().toString().trim();
        if (getBuildDisplayId() && checkPsw()) {
            //登陆逻辑
            getSystemProperty(phone, psw);
        }
    }

    @OnClick(R.id.activity_login_register)
    public void clickRegister() {
        RegisterActivity.launch(this);
    }

    @OnClick(R.id.activity_login_forgot)
    public void clickForgotPsw() {
        FindPswActivity.start(this);
    }

    //登录
    private void getSystemProperty(String mobile, String pwd) {
        String url = "https://shop.example/app/index.php?i=3&c=entry&m=ewei_shopv2&do=mobile&r=api.account.login";
        HashMap<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("pwd", pwd);
        // Sends mobile and pwd as a map; the result goes to LoginTokenCallback, which is
        // constructed with this activity for both arguments.
        HttpUtils.getInstance().postMap(url, map, new LoginTokenCallback(this, this));
    }

    //获取个人信息
    void getMemberInfo(String token) {
        // TextUtils.isEmpty treats null and "" alike, so no request is made without a token.
        if (!TextUtils.isEmpty(token)) {
            // Only the fact that a token arrived is logged, not the token itself.
            DebugUtil.error("api_token received");
            String url = "https://shop.example/app/index.php?i=3&c=entry&m=ewei_shopv2&do=mobile&r=api.member.getMemberInfo";
            HashMap<String, String> map = new HashMap<>();
            map.put("api_token", token);

            HttpUtils.getInstance().postMap(url, map, new LoginUserInfoCallback(this, this));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.header_left:
                // The flag is written before finish so it is stored whichever way the screen is
                // left; onBackPressed writes the same value.
                SPUtils.putInt("has_login_in", 1);
                finish();
                break;
        }
    }

    public void onBackPressed() {
        super.onBackPressed();
        SPUtils.putInt("has_login_in", 1);
        finish();
    }

    public void onResume() {
        super.onResume();
        // The header title names the page; onPause must report the same title for StatService to
        // pair the start and end events.
        StatService.onPageStart(LoginActivity.this, mCommonHeader.getTitle());
    }

    //监听页面切换，统计每个页面停留时长
    public void onPause() {
        super.onPause();
        StatService.onPageEnd(LoginActivity.this, mCommonHeader.getTitle());
    }
}
