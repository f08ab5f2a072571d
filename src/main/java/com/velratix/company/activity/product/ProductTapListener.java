/*
 * A debounced click listener that sends each accepted click to ProductActivity.onViewClick after
 * ButterKnife's debounce drops rapid repeats.
 */
package com.velratix.company.activity.product;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProductTapListener extends DebouncingOnClickListener {
    final ProductActivity$$ViewBinder binder;
    final ProductActivity activity;

    ProductTapListener(ProductActivity$$ViewBinder productActivity$$ViewBinder, ProductActivity productActivity) {
        binder = productActivity$$ViewBinder;
        activity = productActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClick(view);
    }
}
