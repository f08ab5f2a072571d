/*
 * Debounced click listener for the password-setting screen's second clear control; each click
 * calls clickClearPsw, which empties the confirmation field when it has text.
 */
package com.velratix.company.activity.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingPswClearPswListener extends DebouncingOnClickListener {
  final SettingPswActivity$$ViewBinder binder;

  final SettingPswActivity activity;

  SettingPswClearPswListener(SettingPswActivity$$ViewBinder binder, SettingPswActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.clickClearPsw();
  }
}
