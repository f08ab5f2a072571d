/*
 * Sends debounced taps to LoginActivity.clickLogin, so a quick double tap is dropped by the base
 * class rather than calling the handler twice.
 */
package com.velratix.company.activity.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

//登陆
class LoginClickListener extends DebouncingOnClickListener {
  final LoginActivity$$ViewBinder binder;
  final LoginActivity target;

  LoginClickListener(LoginActivity$$ViewBinder loginActivity$$ViewBinder, LoginActivity loginActivity) {
    binder = loginActivity$$ViewBinder;
    target =loginActivity;
  }

  public void doClick(View view) {
    target.clickLogin();
  }
}
