/*
 * Passes debounced taps on its bound view to the register screen's clickClearPhone method.
 */
package com.velratix.company.activity.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegisterClearPhoneClickListener extends DebouncingOnClickListener
{
  final RegisterActivity$$ViewBinder binder;
  final RegisterActivity target;

  RegisterClearPhoneClickListener(RegisterActivity$$ViewBinder registerActivity$$ViewBinder, RegisterActivity registerActivity)
  {
    binder = registerActivity$$ViewBinder;
    target = registerActivity;
  }

  /**
   * The debouncing base class calls this from onClick, so rapid repeat taps run the handler only
   * once.
   */
  public void doClick(View view)
  {
    target.clickClearPhone();
  }
}
