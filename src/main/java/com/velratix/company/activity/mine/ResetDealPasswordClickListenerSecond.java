/*
 * Routes debounced clicks on another ResetDealPasswordActivity view to the shared onClick;
 * DebouncingOnClickListener passes only the first of several rapid clicks to doClick.
 */
package com.velratix.company.activity.mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ResetDealPasswordClickListenerSecond extends DebouncingOnClickListener {
    final ResetDealPasswordActivity$$ViewBinder binder;
    final ResetDealPasswordActivity activity;

    ResetDealPasswordClickListenerSecond(ResetDealPasswordActivity$$ViewBinder binder, ResetDealPasswordActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
