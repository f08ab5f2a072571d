/*
 * Passes debounced taps on its view to the login screen's clickClearPsw method.
 */
package com.velratix.company.activity.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginClearPswClickListener extends DebouncingOnClickListener
{
  final LoginActivity$$ViewBinder binder;
  final LoginActivity target;

  /**
   * Both references are fixed at construction, so every tap reaches the screen given here.
   */
  LoginClearPswClickListener(LoginActivity$$ViewBinder loginActivity$$ViewBinder, LoginActivity loginActivity)
  {
    binder = loginActivity$$ViewBinder;
    target = loginActivity;
  }

  public void doClick(View view)
  {
    target.clickClearPsw();
  }
}
