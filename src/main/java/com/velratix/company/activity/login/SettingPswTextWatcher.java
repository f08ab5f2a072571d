/*
 * Shared by the password-setting screen's three inputs, it recolours the buttons and toggles the
 * clear controls after every edit. The complete button is red only when both passwords and the
 * code are non-blank after trimming. The timer button is red only while timerEnabled is true and
 * both passwords are non-blank, so it stays grey during a countdown even as the user types.
 */
package com.velratix.company.activity.login;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.velratix.company.R;

class SettingPswTextWatcher implements TextWatcher {
  final SettingPswActivity activity;

  SettingPswTextWatcher(SettingPswActivity activity) {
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
    activity.completeRegister.setBackgroundColor((TextUtils.isEmpty(activity.settingPswLoginCode.getText().toString().trim())
        || (TextUtils.isEmpty(activity.settingPswAffirmCode
        .getText().toString().trim())) || (TextUtils.isEmpty(activity.edtCode.getText().toString().trim()))) ? activity.getResources().getColor(R.color.btn_disabled_grey) : activity.getResources().getColor(R.color.btn_enabled_red));
    // With both passwords set to "abc123" but timerEnabled false mid-countdown, this condition is
    // false and the button stays grey.
    activity.btnTimer.setBackgroundColor((activity.timerEnabled && (!TextUtils.isEmpty(activity.settingPswLoginCode.getText().toString().trim())) && (!TextUtils.isEmpty(activity.settingPswAffirmCode
        .getText().toString().trim()))) ? activity.getResources().getColor(R.color.btn_enabled_red) : activity.getResources().getColor(R.color.btn_disabled_grey));
    // Visibility uses untrimmed text, so a field of spaces shows its clear control while the
    // colour checks treat it as blank.
    activity.mLlPswCancel.setVisibility(TextUtils.isEmpty(activity.settingPswLoginCode.getText()) ? View.GONE : View.VISIBLE);
    activity.mLlAffirmCancel.setVisibility(TextUtils.isEmpty(activity.settingPswAffirmCode.getText()) ? View.GONE : View.VISIBLE);
  }
}
