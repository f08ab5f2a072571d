/*
 * A debounced click listener that passes each accepted click to ProductActivity.onViewClick,
 * dropping taps that come too quickly after the previous one.
 */
package com.velratix.company.activity.product;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProductPressListener extends DebouncingOnClickListener {
    final ProductActivity$$ViewBinder binder;
    final ProductActivity activity;

    ProductPressListener(ProductActivity$$ViewBinder productActivity$$ViewBinder, ProductActivity productActivity) {
        binder = productActivity$$ViewBinder;
        activity = productActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClick(view);
    }
}
