/*
 * Sends a debounced click to UnbindCardActivity.onClick with the clicked view, so the activity
 * decides the action by view. DebouncingOnClickListener suppresses rapid repeats first.
 */
package com.velratix.company.activity.mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UnbindCardClickListener3 extends DebouncingOnClickListener {
    final UnbindCardActivity$$ViewBinder binder;
    final UnbindCardActivity activity;

    UnbindCardClickListener3(UnbindCardActivity$$ViewBinder binder, UnbindCardActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
