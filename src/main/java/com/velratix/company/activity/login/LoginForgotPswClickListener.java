/*
 * Passes debounced taps on its bound view to the login screen's clickForgotPsw method.
 */
package com.velratix.company.activity.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginForgotPswClickListener extends DebouncingOnClickListener
{
  final LoginActivity$$ViewBinder binder;
  final LoginActivity target;

  LoginForgotPswClickListener(LoginActivity$$ViewBinder loginActivity$$ViewBinder, LoginActivity loginActivity)
  {
    binder = loginActivity$$ViewBinder;
    target = loginActivity;
  }

  /**
   * Called through the debouncing base class's onClick, never directly by the view.
   */
  public void doClick(View view)
  {
    target.clickForgotPsw();
  }
}
