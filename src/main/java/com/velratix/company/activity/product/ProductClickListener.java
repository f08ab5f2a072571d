/*
 * A debounced click listener that hands each accepted click on its bound view to
 * ProductActivity.onViewClick, ignoring rapid repeats.
 */
package com.velratix.company.activity.product;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProductClickListener extends DebouncingOnClickListener {
    final ProductActivity$$ViewBinder binder;
    final ProductActivity activity;

    ProductClickListener(ProductActivity$$ViewBinder productActivity$$ViewBinder, ProductActivity productActivity) {
        binder = productActivity$$ViewBinder;
        activity = productActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClick(view);
    }
}
