/*
 * Passes a debounced click on a fourth bound view to FindDealPasswordActivity.onClick, the shared
 * handler for every bound control on that screen.
 */
package com.velratix.company.activity.mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FindDealPasswordClickListener4 extends DebouncingOnClickListener {
  final FindDealPasswordActivity$$ViewBinder binder;
  final FindDealPasswordActivity activity;

  FindDealPasswordClickListener4(FindDealPasswordActivity$$ViewBinder binder, FindDealPasswordActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The binder reference is stored but not used, and the activity receives the view.
    activity.onClick(view);
  }
}
