/*
 * Forwards clicks on one bound view to RolloutDetailsActivity.onClick with that view as argument,
 * so the handler can branch; quick repeat taps are dropped by the ButterKnife base class.
 */
package com.velratix.company.activity.mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RolloutDetailsQuarterTabClickListener extends DebouncingOnClickListener {
    final RolloutDetailsActivity$$ViewBinder binder;
    final RolloutDetailsActivity activity;

    RolloutDetailsQuarterTabClickListener(RolloutDetailsActivity$$ViewBinder binder, RolloutDetailsActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
