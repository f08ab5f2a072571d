/*
 * Keeps the reset screen's button colour and its two clear buttons in step with the new-password
 * and confirm boxes after each edit, reading both boxes on every call.
 */
package com.velratix.company.activity.login;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.velratix.company.R;

class ResetLoginPswInputWatcher
        implements TextWatcher {
    final ResetLoginPswActivity activity;

    ResetLoginPswInputWatcher(ResetLoginPswActivity resetLoginPswActivity) {
        activity = resetLoginPswActivity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // If either box is blank after trimming, the button gets the deactive colour; if both are
        // filled it gets title_bg_color. Whether the two passwords match is not checked here.
        if ((TextUtils.isEmpty(activity.resetPswLoginCode.getText().toString().trim())) || (TextUtils.isEmpty(activity.resetPswAffirmCode.getText().toString().trim())))
            activity.btn.setBackgroundColor(activity.getResources().getColor(R.color.btn_login_color_deactive));
        else {
            activity.btn.setBackgroundColor(activity.getResources().getColor(R.color.title_bg_color));
        }

        // Clear buttons use the untrimmed text, so a box holding only spaces shows its clear
        // button while the main button stays inactive.
        activity.mLlResetLoginCancel.setVisibility(TextUtils.isEmpty(activity.resetPswLoginCode.getText()) ? View.GONE : View.VISIBLE);
        activity.mLlResetAffirmCancel.setVisibility(TextUtils.isEmpty(activity.resetPswAffirmCode.getText()) ? View.GONE : View.VISIBLE);
    }

    /**
     * Only afterTextChanged does work; these two callbacks are required by TextWatcher.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
