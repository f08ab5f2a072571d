/*
 * Routes the help click, debounced by ButterKnife, to RefundedDetailsActivity.onClick.
 */
package com.velratix.company.activity.order;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RefundedHelpClickListener extends DebouncingOnClickListener {
    final RefundedDetailsActivity$$ViewBinder binder;
    final RefundedDetailsActivity activity;

    RefundedHelpClickListener(RefundedDetailsActivity$$ViewBinder binder, RefundedDetailsActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Both references are set once in the constructor and never change, so each click goes to
        // the activity this listener was built with.
        activity.onClick(view);
    }
}
