/*
 * Passes debounced taps on its bound view to the reset-password screen's clickClearPsw method.
 */
package com.velratix.company.activity.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ResetLoginPswClearPswClickListener extends DebouncingOnClickListener
{
  final ResetLoginPswActivity$$ViewBinder binder;
  final ResetLoginPswActivity target;

  ResetLoginPswClearPswClickListener(ResetLoginPswActivity$$ViewBinder resetLoginPswActivity$$ViewBinder, ResetLoginPswActivity resetLoginPswActivity)
  {
    binder = resetLoginPswActivity$$ViewBinder;
    target = resetLoginPswActivity;
  }

  /**
   * Runs once per accepted tap; repeats inside the debounce window are ignored by the base class.
   */
  public void doClick(View view)
  {
    target.clickClearPsw();
  }
}
