/*
 * Passes a debounced click on a second bound view to DiscountConversionActivity.onClick, the same
 * handler its sibling listeners call.
 */
package com.velratix.company.activity.mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DiscountConversionClickListener2 extends DebouncingOnClickListener {
  final DiscountConversionActivity$$ViewBinder binder;
  final DiscountConversionActivity activity;

  DiscountConversionClickListener2(DiscountConversionActivity$$ViewBinder binder, DiscountConversionActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The clicked view is passed on unchanged, so onClick can tell which control fired.
    activity.onClick(view);
  }
}
