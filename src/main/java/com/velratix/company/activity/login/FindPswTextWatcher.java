/*
 * Recomputes the find-password screen's controls after any edit. The find button is red only when
 * both phone and code are non-blank after trimming. The timer button is red only while sendEnabled
 * is true and the phone is non-blank. The clear-phone container shows whenever the phone field
 * holds any text.
 */
package com.velratix.company.activity.login;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.velratix.company.R;

class FindPswTextWatcher implements TextWatcher {
  final FindPswActivity activity;

  FindPswTextWatcher(FindPswActivity activity) {
    this.activity = activity;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
  }

  @Override
  public void afterTextChanged(Editable s) {
    activity.btnfind_psw.setBackgroundColor(TextUtils.isEmpty(activity.edtPhone.getText().toString().trim())
        || (TextUtils.isEmpty(activity.edtCode
        .getText().toString().trim())) ? activity.getResources().getColor(R.color.btn_disabled_grey) : activity.getResources().getColor(R.color.btn_enabled_red));
    activity.btnTimer.setBackgroundColor(activity.sendEnabled && (!TextUtils.isEmpty(activity.edtPhone
        .getText().toString().trim())) ? activity.getResources().getColor(R.color.btn_enabled_red) : activity.getResources().getColor(R.color.btn_disabled_grey));
    // This check uses the untrimmed text, so a phone field of only spaces still shows the clear
    // control while the colours treat it as blank.
    activity.mLlFindPswCancel.setVisibility(TextUtils.isEmpty(activity.edtPhone.getText()) ? View.GONE : View.VISIBLE);

  }
}
