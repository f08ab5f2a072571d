/*
 * Shows the register screen's mLlRegisterCancel view while edtPhone holds text and hides it when
 * empty, re-checked after every edit of the watched field.
 */
package com.velratix.company.activity.login;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

class PhoneTextWatcher implements TextWatcher {
    final RegisterActivity activity;

    PhoneTextWatcher(RegisterActivity registerActivity) {
        activity = registerActivity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // GONE rather than INVISIBLE, so the hidden view takes no layout space.
        activity.mLlRegisterCancel.setVisibility(TextUtils.isEmpty(activity.edtPhone.getText()) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
