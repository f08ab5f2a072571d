/*
 * Hands a debounced click on the start-time view to RolloutDetailsActivity.onClick.
 */
package com.velratix.company.activity.mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RolloutDetailsStartTimeClickListener extends DebouncingOnClickListener {
    final RolloutDetailsActivity$$ViewBinder binder;
    final RolloutDetailsActivity activity;

    RolloutDetailsStartTimeClickListener(RolloutDetailsActivity$$ViewBinder binder, RolloutDetailsActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // ButterKnife posts the re-enable before calling here, so clicks open again once this
        // returns and the looper runs that post.
        this.activity.onClick(view);
    }
}
