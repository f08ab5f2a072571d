/*
 * Relays check changes of the password-setting timer button to the activity's clickTimer. The
 * Finder casts the CompoundButton to RadioButton, and a wrong view type is reported with the
 * listener and handler method names.
 */
package com.velratix.company.activity.login;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import butterknife.ButterKnife.Finder;

class SettingPswTimerCheckListener implements CompoundButton.OnCheckedChangeListener {
  final SettingPswActivity$$ViewBinder binder;

  final SettingPswActivity activity;

  final Finder finder;

  SettingPswTimerCheckListener(SettingPswActivity$$ViewBinder binder, SettingPswActivity activity,
      Finder finder) {
    this.binder = binder;
    this.activity = activity;
    this.finder = finder;
  }

  @Override
  public void onCheckedChanged(CompoundButton p0, boolean p1) {
    activity.clickTimer(finder.<RadioButton>castParam(p0, "onCheckedChanged", 0, "clickTimer", 0), p1);
  }
}
