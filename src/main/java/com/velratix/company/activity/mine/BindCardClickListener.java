/*
 * Passes a debounced click on a bound view straight to BindCardActivity.onClick, which picks the
 * action from the view it receives.
 */
package com.velratix.company.activity.mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BindCardClickListener extends DebouncingOnClickListener {
  final BindCardActivity$$ViewBinder binder;
  final BindCardActivity activity;

  BindCardClickListener(BindCardActivity$$ViewBinder binder, BindCardActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The binder field is stored but not read here; only the activity is used.
    activity.onClick(view);
  }
}
