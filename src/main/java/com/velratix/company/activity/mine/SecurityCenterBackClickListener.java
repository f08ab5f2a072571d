/*
 * Forwards clicks on one bound view to SecurityCenterActivity.onClick with that view, where the
 * activity tells controls apart; the ButterKnife base class drops rapid repeat taps.
 */
package com.velratix.company.activity.mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SecurityCenterBackClickListener extends DebouncingOnClickListener {
    final SecurityCenterActivity$$ViewBinder binder;
    final SecurityCenterActivity activity;

    SecurityCenterBackClickListener(SecurityCenterActivity$$ViewBinder binder, SecurityCenterActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
