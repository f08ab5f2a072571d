/*
 * Passes debounced taps on its bound view to the register screen's clickNext method.
 */
package com.velratix.company.activity.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegisterNextClickListener extends DebouncingOnClickListener
{
  final RegisterActivity$$ViewBinder binder;
  final RegisterActivity target;

  RegisterNextClickListener(RegisterActivity$$ViewBinder registerActivity$$ViewBinder, RegisterActivity registerActivity)
  {
    binder = registerActivity$$ViewBinder;
    target = registerActivity;
  }

  /**
   * Debouncing stops a fast double tap from calling clickNext twice, which would send two requests
   * if that method sends one.
   */
  public void doClick(View view)
  {
    target.clickNext();
  }
}
