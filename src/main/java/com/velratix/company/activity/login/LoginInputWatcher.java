/*
 * Keeps the login button colour and the two clear buttons in step with the phone and password
 * boxes after each edit. It reads both boxes on every call, so one instance can watch both fields.
 */
package com.velratix.company.activity.login;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.velratix.company.R;

//添加输入框监听
class LoginInputWatcher implements TextWatcher {
    final LoginActivity activity;

    LoginInputWatcher(LoginActivity loginActivity) {
        activity = loginActivity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // The colour test trims whitespace, so a box of only spaces counts as empty. If either box
        // is blank the button gets the deactive colour, otherwise title_bg_color. Only the colour
        // changes here, not whether the button is enabled.
        if ((TextUtils.isEmpty(activity.edtPhone.getText().toString().trim()))
                || (TextUtils.isEmpty(activity.pswCode.getText().toString().trim())))
            activity.btnLogin.setBackgroundColor(activity.getResources().getColor(R.color.btn_login_color_deactive));
        else
            activity.btnLogin.setBackgroundColor(activity.getResources().getColor(R.color.title_bg_color));

        // Visibility uses the untrimmed text, so a box holding "  " shows its clear button while
        // the login button still looks inactive.
        activity.mLlLoginPhoneCancel.setVisibility(TextUtils.isEmpty(activity.edtPhone.getText()) ? View.GONE : View.VISIBLE);
        activity.mLlLoginCodeCancel.setVisibility(TextUtils.isEmpty(activity.pswCode.getText()) ? View.GONE : View.VISIBLE);
    }

    /**
     * Only afterTextChanged does work; the other two callbacks are required by TextWatcher.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
