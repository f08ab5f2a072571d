/*
 * Debounced click listener that passes taps on its bound view to the login screen's
 * clickClearPhone method.
 */
package com.velratix.company.activity.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginClearPhoneClickListener extends DebouncingOnClickListener
{
  final LoginActivity$$ViewBinder binder;
  final LoginActivity target;

  LoginClearPhoneClickListener(LoginActivity$$ViewBinder loginActivity$$ViewBinder, LoginActivity loginActivity)
  {
    binder = loginActivity$$ViewBinder;
    target = loginActivity;
  }

  /**
   * The debouncing base class calls doClick from onClick and drops taps that arrive before its
   * reset has run.
   */
  public void doClick(View view)
  {
    target.clickClearPhone();
  }
}
