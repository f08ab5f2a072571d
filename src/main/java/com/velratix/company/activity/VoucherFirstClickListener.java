/*
 * Debounced click listener that forwards each accepted click to VoucherActivity.onClick with the
 * clicked view. DebouncingOnClickListener drops repeat clicks that arrive before the next frame.
 */
package com.velratix.company.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VoucherFirstClickListener extends DebouncingOnClickListener {
    final VoucherActivity$$ViewBinder binder;
    final VoucherActivity activity;

    VoucherFirstClickListener(VoucherActivity$$ViewBinder binder, VoucherActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
