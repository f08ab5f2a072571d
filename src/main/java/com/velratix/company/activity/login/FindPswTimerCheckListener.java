/*
 * Relays check changes of the find-password timer button to the activity's clickTimer. The Finder
 * casts the CompoundButton to RadioButton, and a wrong view type is reported with the listener and
 * handler method names.
 */
package com.velratix.company.activity.login;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import butterknife.ButterKnife.Finder;

class FindPswTimerCheckListener implements CompoundButton.OnCheckedChangeListener {
  final FindPswActivity$$ViewBinder binder;

  final FindPswActivity activity;

  final Finder finder;

  FindPswTimerCheckListener(FindPswActivity$$ViewBinder binder, FindPswActivity activity,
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
