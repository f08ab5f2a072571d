/*
 * Debounced click listener whose doClick hands the view to AffirmOrderActivity.onClick;
 * DebouncingOnClickListener drops repeat clicks that arrive before the current one is handled.
 */
package com.velratix.company.activity.product;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AffirmOrderClickListener extends DebouncingOnClickListener {
  final AffirmOrderActivity$$ViewBinder binder;
  final AffirmOrderActivity activity;

  AffirmOrderClickListener(AffirmOrderActivity$$ViewBinder binder, AffirmOrderActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
