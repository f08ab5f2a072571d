/*
 * Debounced click listener for the find-password screen: each accepted click calls the activity's
 * clickClearPhone, while the binder and activity it was built with are kept in final fields.
 */
package com.velratix.company.activity.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FindPswClearPhoneListener extends DebouncingOnClickListener {
  final FindPswActivity$$ViewBinder binder;

  final FindPswActivity activity;

  FindPswClearPhoneListener(FindPswActivity$$ViewBinder binder, FindPswActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.clickClearPhone();
  }
}
