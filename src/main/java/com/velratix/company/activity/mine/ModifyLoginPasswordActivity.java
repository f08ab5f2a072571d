/*
 * Screen for changing the login password. Three edit fields take the old password, the new one and
 * its confirmation. A submit click runs detectRom to check them and, only if that passes,
 * getBuildDisplayId to post them with the stored token. A back click or any RESULT_OK coming back
 * to this activity closes it, and onResume and onPause report the page under the title text.
 */
package com.velratix.company.activity.mine;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.velratix.company.R;
import com.velratix.company.base.BaseActivity;
import com.velratix.company.utils.HttpUtils;
import com.velratix.company.utils.SPUtils;
import com.velratix.company.utils.ToastUitl;

import java.util.HashMap;
import java.util.Map;

/**
 * 修改登录密码
 */
public class ModifyLoginPasswordActivity extends BaseActivity {
    @Bind(R.id.ac_modify_login_password_edit)
    EditText mOldPasswordEdit;
    @Bind(R.id.ac_modify_login_password_new_edit)
    EditText mNewPasswordEdit;
    @Bind(R.id.ac_modify_login_password_confirm_new_edit)
    EditText mConfirmEdit;
    @Bind(R.id.revise_pwd_title)
    TextView mTitleText;

    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_login_password;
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

    }

    @OnClick({R.id.ac_modify_login_password_back_image, R.id.ac_modify_login_password_commit_text})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.ac_modify_login_password_back_image:
                finish();
                break;

            case R.id.ac_modify_login_password_commit_text:
                // Nothing is posted unless validation returns true, and validation has already
                // shown its own toast for every failure.
                if (detectRom()) {
                    getBuildDisplayId();
                }
                break;
        }
    }

    /**
     * 校验输入的密码
     */
    private boolean detectRom() {
        // Stays false unless the single branch where every check passes sets it. Checks run in
        // order: old password present, both new fields present, new length at least 6, new equals
        // confirm. For example, a new value of "abc12" with a matching confirm fails on length (5
        // < 6) before equality is compared.
        boolean canSubmit = false;
        String oldPassword = mOldPasswordEdit.getText().toString();
        if (TextUtils.isEmpty(oldPassword)) {
            ToastUitl.showShort(getString(R.string.mlp_et_old_pw));
        } else {
            String newPassword = mNewPasswordEdit.getText().toString();
            String confirm = mConfirmEdit.getText().toString();
            //新密码不为空且确认密码不为空
            if (!TextUtils.isEmpty(newPassword) && !TextUtils.isEmpty(confirm)) {
                //新密码不能少于6位
                if (newPassword.length() < 6) {
                    ToastUitl.showShort(getString(R.string.ml_length));
                } else if (!newPassword.equals(confirm)) {
                    ToastUitl.showShort(R.string.mlp_et_old_pw_and_pw_equals);
                } else {
                    canSubmit = true;
                }
            } else {
                ToastUitl.showShort(R.string.ml_esapce);
            }
        }
        return canSubmit;
    }

    /**
     * 提交修改登录密码
     */
    private void getBuildDisplayId() {
        Map<String, String> params = new HashMap<>();
        // The token has an empty-string default, so a missing token is still sent, as an empty
        // value. The three password fields are read again from the views at send time.
        params.put("api_token", SPUtils.getString("api_token", ""));
        params.put("pwd_old", mOldPasswordEdit.getText().toString());
        params.put("pwd_new", mNewPasswordEdit.getText().toString());
        params.put("pwd_confirm", mConfirmEdit.getText().toString());
        // The response is handled by ModifyLoginPasswordCallBack, which gets this activity for
        // both constructor arguments.
        HttpUtils.getInstance().postMap(
                "https://shop.example/app/index.php?i=3&c=entry&m=ewei_shopv2&do=mobile&r=api.member.updateLoginPwd",
                params, new ModifyLoginPasswordCallBack(this, this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The request code is ignored; any RESULT_OK closes the screen.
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
