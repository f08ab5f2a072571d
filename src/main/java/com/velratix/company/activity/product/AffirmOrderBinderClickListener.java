/*
 * Debounced click listener that forwards the clicked view to AffirmOrderActivity.onClick; its
 * Butter Knife base class ignores further clicks until the current one has been handled.
 */
package com.velratix.company.activity.product;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AffirmOrderBinderClickListener extends DebouncingOnClickListener {
  final AffirmOrderActivity$$ViewBinder binder;
  final AffirmOrderActivity activity;

  AffirmOrderBinderClickListener(AffirmOrderActivity$$ViewBinder binder, AffirmOrderActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
