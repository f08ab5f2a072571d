/*
 * Sends a clear-confirm click, debounced by ButterKnife, to the same
 * ResetReallyDealPasswordActivity.onClick that the screen's other listeners call.
 */
package com.velratix.company.activity.mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ResetReallyDealPasswordClearConfirmClickListener extends DebouncingOnClickListener {
    final ResetReallyDealPasswordActivity$$ViewBinder binder;
    final ResetReallyDealPasswordActivity activity;

    ResetReallyDealPasswordClearConfirmClickListener(ResetReallyDealPasswordActivity$$ViewBinder binder, ResetReallyDealPasswordActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is passed on unchanged, and nothing else from this listener reaches
        // onClick.
        this.activity.onClick(view);
    }
}
