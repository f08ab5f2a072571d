/*
 * A debounced click listener that forwards each accepted click to ProductListActivity.onClick, so
 * double taps are filtered before they reach the activity.
 */
package com.velratix.company.activity.product;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProductListClickListener extends DebouncingOnClickListener {
    final ProductListActivity$$ViewBinder binder;
    final ProductListActivity activity;

    ProductListClickListener(ProductListActivity$$ViewBinder productListActivity$$ViewBinder, ProductListActivity productListActivity) {
        binder = productListActivity$$ViewBinder;
        activity = productListActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
