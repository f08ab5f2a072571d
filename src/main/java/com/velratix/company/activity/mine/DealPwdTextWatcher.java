/*
 * After each edit, toggles two views of FindDealPasswordActivity: mLlIdCardCancel follows
 * mIdCardNumber and mLlBankCardCancel follows mBankCardNumer, each shown only while its field is
 * non-empty.
 */
package com.velratix.company.activity.mine;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

class DealPwdTextWatcher implements TextWatcher {
    final FindDealPasswordActivity activity;

    DealPwdTextWatcher(FindDealPasswordActivity findDealPasswordActivity) {
        activity = findDealPasswordActivity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Both fields are re-checked on every edit, so the same watcher gives correct results
        // whichever of the two fields fired it.
        activity.mLlIdCardCancel.setVisibility(TextUtils.isEmpty(activity.mIdCardNumber.getText()) ? View.GONE : View.VISIBLE);
        activity.mLlBankCardCancel.setVisibility(TextUtils.isEmpty(activity.mBankCardNumer.getText()) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
