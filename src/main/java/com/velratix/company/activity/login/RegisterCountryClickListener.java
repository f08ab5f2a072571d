/*
 * Passes debounced taps on its bound view to RegisterActivity.clickSelectedCountry.
 */
package com.velratix.company.activity.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegisterCountryClickListener extends DebouncingOnClickListener
{
  final RegisterActivity$$ViewBinder binder;
  final RegisterActivity target;

  RegisterCountryClickListener(RegisterActivity$$ViewBinder registerActivity$$ViewBinder, RegisterActivity registerActivity)
  {
    binder = registerActivity$$ViewBinder;
    target = registerActivity;
  }

  /**
   * Called through the base class's onClick, which ignores repeat taps until its reset runs.
   */
  public void doClick(View view)
  {
    target.clickSelectedCountry();
  }
}
