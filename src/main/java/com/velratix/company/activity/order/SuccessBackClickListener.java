/*
 * Sends the success screen's debounced back click to SuccessActivity.onClick.
 */
package com.velratix.company.activity.order;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SuccessBackClickListener extends DebouncingOnClickListener {
    final SuccessActivity$$ViewBinder binder;
    final SuccessActivity activity;

    SuccessBackClickListener(SuccessActivity$$ViewBinder binder, SuccessActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Shares SuccessActivity.onClick with the bind-card listener, and only the view passed
        // differs.
        activity.onClick(view);
    }
}
