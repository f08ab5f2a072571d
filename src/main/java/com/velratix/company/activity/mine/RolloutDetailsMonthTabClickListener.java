/*
 * Hands clicks on one bound view to RolloutDetailsActivity.onClick, passing the view so the shared
 * handler can branch on it; the ButterKnife base class drops rapid repeat taps.
 */
package com.velratix.company.activity.mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RolloutDetailsMonthTabClickListener extends DebouncingOnClickListener {
    final RolloutDetailsActivity$$ViewBinder binder;
    final RolloutDetailsActivity activity;

    RolloutDetailsMonthTabClickListener(RolloutDetailsActivity$$ViewBinder binder, RolloutDetailsActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
