/*
 * Debounced click listener for the password-setting screen's complete button; each click calls
 * clickCompleteRegister, which posts the registration only when both password checks pass.
 */
package com.velratix.company.activity.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingPswCompleteClickListener extends DebouncingOnClickListener {
  final SettingPswActivity$$ViewBinder binder;

  final SettingPswActivity activity;

  SettingPswCompleteClickListener(SettingPswActivity$$ViewBinder binder,
      SettingPswActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.clickCompleteRegister();
  }
}
