/*
 * Lets the user enter a new trade password twice and submit it to the forgot-password reset
 * endpoint. initData reads the pwdToken extra, hides each clear row while its field is empty, and
 * attaches one shared text watcher to both fields. A tap on the submit button runs validateInput.
 * Only if both trimmed entries are non-empty and equal does requestReset post the api_token,
 * pwd_token and both entries, handing the reply to ResetPasswordCallback. Page start and end are
 * reported to StatService under the header title.
 */
package com.velratix.company.activity.mine;

import android.graphics.Color;
import android.support.v7.widget.AppCompatEditText;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.velratix.company.R;
import com.velratix.company.base.BaseActivity;
import com.velratix.company.utils.DebugUtil;
import com.velratix.company.utils.HttpUtils;
import com.velratix.company.utils.SPUtils;
import com.velratix.company.utils.ToastUitl;
import com.velratix.company.views.CommonHeader;

import java.util.HashMap;

public class ResetReallyDealPasswordActivity extends BaseActivity {

    /**
     * Token from the launching intent's pwdToken extra. It stays null when the extra is missing
     * and is then put into the request map as it is.
     */
    private String pwdToken;

    @Override
    public int getLayoutId() {
        return R.layout.activity_reset_def_deal_psw;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {
        setStatusBarStyle(Color.WHITE, true);
        // Reads the bound EditTexts, so binding must already be done. Here it only sets each clear
        // row's starting visibility.
        getBuildDisplayId();
        detectRom();
        initActivity();
    }

    private void initActivity() {
        ResetReallyDealPasswordTextWatcher watcher = new ResetReallyDealPasswordTextWatcher(this);
        mResetPswDealCode.addTextChangedListener(watcher);
        mResetDealPswAffirmCode.addTextChangedListener(watcher);
    }

    private void detectRom() {
        pwdToken = getIntent().getStringExtra("pwdToken");
        DebugUtil.error("pwdToken empty==" + TextUtils.isEmpty(pwdToken));
    }


    @Bind(R.id.common_header)
    CommonHeader mCommonHeader;

    @Bind(R.id.activity_reset_def_psw_code)
    AppCompatEditText mResetPswDealCode;

    @Bind(R.id.img_reset_deal_cancel)
    ImageView mImgResetDealCancel;

    @Bind(R.id.ll_reset_deal_cancel)
    LinearLayout mLlResetDealCancel;

    @Bind(R.id.activity_reset_deal_psw_affirm_code)
    AppCompatEditText mResetDealPswAffirmCode;

    @Bind(R.id.img_reset_affirm_cancel)
    ImageView mImgResetAffirmCancel;

    @Bind(R.id.ll_reset_affirm_cancel)
    LinearLayout mLlResetAffirmCancel;

    @Bind(R.id.activity_reset_deal_psw_rootview)
    LinearLayout mActivityResetDealPswRootview;

    @Bind(R.id.activity_reset_psw_scroll)
    LinearLayout mActivityResetPswScroll;


    @Bind(R.id.btn)
    Button btn;


    private void getBuildDisplayId() {
        // Uses GONE rather than INVISIBLE, so an empty field's clear row takes no space in the
        // layout.
        mLlResetDealCancel.setVisibility(TextUtils.isEmpty(mResetPswDealCode.getText()) ? View.GONE : View.VISIBLE);

        mLlResetAffirmCancel.setVisibility(TextUtils.isEmpty(mResetDealPswAffirmCode.getText()) ? View.GONE : View.VISIBLE);
    }


    @OnClick({R.id.header_left, R.id.ll_reset_deal_cancel, R.id.ll_reset_affirm_cancel, R.id.btn})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.header_left://返回
                finish();
                break;
            case R.id.ll_reset_deal_cancel://清空交易密码输入
                clearEditText(mResetPswDealCode);
                break;
            case R.id.ll_reset_affirm_cancel://清空确认交易密码输入
                clearEditText(mResetDealPswAffirmCode);
                break;
            case R.id.btn:
                //忘记交易密码，提交重设
                DebugUtil.error("点击了确定");
                // A failed check has already shown its own toast, so nothing is sent.
                if (validateInput()) {
                    submitReset();
                }
                break;
        }
    }

    /**
     * 忘记交易密码，提交重设
     */
    private void submitReset() {
        requestReset();
    }

    private void requestReset() {
        HashMap<String, String> map = new HashMap<>();
        // Falls back to an empty api_token when none is stored.
        map.put("api_token", SPUtils.getString("api_token", ""));
        map.put("pwd_token", pwdToken);
        // Both values are trimmed the same way as in validateInput, so the text that passed
        // validation is exactly the text that is sent.
        map.put("pwd", mResetPswDealCode.getText().toString().trim());
        map.put("repwd", mResetDealPswAffirmCode.getText().toString().trim());

        HttpUtils.getInstance().postMap("https://api.example/app/index.php?i=3&c=entry&m=ewei_shopv2&do=mobile&r=api.personal.forgetPwdReset&api_token=",
                map, new ResetPasswordCallback(this,this));
    }

    private void clearEditText(AppCompatEditText editText) {
        // Only a field whose trimmed text is non-empty gets cleared. A field holding just spaces,
        // such as "   ", is left as it is.
        String str = editText.getText().toString().trim();
        if (!TextUtils.isEmpty(str)) {
            editText.setText("");
        }
    }


    /**
     * Checks three rules in order: the new password is non-empty, the confirmation is non-empty,
     * then the two are equal after trimming. It shows one toast for the first rule that fails.
     * Example: "1234 " and "1234" pass, since both trim to "1234"; "1234" and "4321" show the
     * mismatch toast and return false.
     */
    private boolean validateInput() {
        boolean result = false;

        if (TextUtils.isEmpty(mResetPswDealCode.getText().toString().trim())) {
            ToastUitl.showShort(getString(R.string.error_pwd_empty));
        } else if (TextUtils.isEmpty(mResetDealPswAffirmCode.getText().toString().trim())) {
            ToastUitl.showShort(getString(R.string.error_pwd_empty));
        } else {
            if (mResetPswDealCode.getText().toString().trim().
                    equals(mResetDealPswAffirmCode.getText().toString().trim())) {
                result = true;
            } else {
                ToastUitl.showShort(getString(R.string.error_pwd_do_not_match));
            }
        }
        return result;
    }


    @Override
    public void onResume() {
        super.onResume();
        // The StatService page name is the header's title, so start and end events pair up under
        // the same name.
        StatService.onPageStart(this, mCommonHeader.getTitle());
    }
    @Override
    public void onPause() {
        super.onPause();
        StatService.onPageEnd(this, mCommonHeader.getTitle());
    }
}
