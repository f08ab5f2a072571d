/*
 * Passes debounced taps on its bound view to the reset-password screen's clickConfirm method.
 */
package com.velratix.company.activity.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ResetLoginPswConfirmClickListener extends DebouncingOnClickListener
{
  final ResetLoginPswActivity$$ViewBinder binder;
  final ResetLoginPswActivity target;

  ResetLoginPswConfirmClickListener(ResetLoginPswActivity$$ViewBinder resetLoginPswActivity$$ViewBinder, ResetLoginPswActivity resetLoginPswActivity)
  {
    binder = resetLoginPswActivity$$ViewBinder;
    target = resetLoginPswActivity;
  }

  /**
   * Debouncing keeps a quick double tap from calling clickConfirm twice.
   */
  public void doClick(View view)
  {
    target.clickConfirm();
  }
}
