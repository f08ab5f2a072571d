/*
 * Passes debounced taps on its bound view to the login screen's clickRegister method.
 */
package com.velratix.company.activity.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginRegisterClickListener extends DebouncingOnClickListener
{
  final LoginActivity$$ViewBinder binder;
  final LoginActivity target;

  LoginRegisterClickListener(LoginActivity$$ViewBinder loginActivity$$ViewBinder, LoginActivity loginActivity)
  {
    binder = loginActivity$$ViewBinder;
    target = loginActivity;
  }

  /**
   * Runs once per accepted tap; the base class drops repeats until its reset.
   */
  public void doClick(View view)
  {
    target.clickRegister();
  }
}
