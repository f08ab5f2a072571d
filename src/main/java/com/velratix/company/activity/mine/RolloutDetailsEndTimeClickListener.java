/*
 * Sends clicks on one bound view to RolloutDetailsActivity.onClick, passing the view so the shared
 * handler can branch; the ButterKnife base class filters quick repeat taps.
 */
package com.velratix.company.activity.mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RolloutDetailsEndTimeClickListener extends DebouncingOnClickListener {
    final RolloutDetailsActivity$$ViewBinder binder;
    final RolloutDetailsActivity activity;

    RolloutDetailsEndTimeClickListener(RolloutDetailsActivity$$ViewBinder binder, RolloutDetailsActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
