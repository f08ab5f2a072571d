/*
 * Keeps the reset form's controls in step with its two code fields. After each edit it watches,
 * the submit button turns color_ff4747 once both fields hold non-blank text and color_cdcdcd
 * otherwise. Each field's clear control shows only while that field has text.
 */
package com.velratix.company.activity.mine;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.velratix.company.R;

class ResetReallyDealPasswordTextWatcher implements TextWatcher {
    final ResetReallyDealPasswordActivity activity;

    ResetReallyDealPasswordTextWatcher(ResetReallyDealPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(java.lang.CharSequence sequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(java.lang.CharSequence sequence, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // The blank check trims, so input made only of spaces keeps the button at color_cdcdcd.
        activity.btn.setBackgroundColor(!TextUtils.isEmpty(activity.mResetPswDealCode.getText().toString().trim()) && !TextUtils.isEmpty(activity.mResetDealPswAffirmCode.getText().toString().trim()) ? activity.getResources().getColor(R.color.color_ff4747) : activity.getResources().getColor(R.color.color_cdcdcd));
        // Visibility checks the untrimmed text, so a field holding only spaces still shows its
        // clear control.
        activity.mLlResetDealCancel.setVisibility(android.text.TextUtils.isEmpty(activity.mResetPswDealCode.getText()) ? android.view.View.GONE : android.view.View.VISIBLE);
        activity.mLlResetAffirmCancel.setVisibility(android.text.TextUtils.isEmpty(activity.mResetDealPswAffirmCode.getText()) ? android.view.View.GONE : android.view.View.VISIBLE);
    }
}
