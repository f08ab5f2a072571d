/*
 * Sends clicks on one bound view to SecurityCenterActivity.onClick with that view as argument, so
 * one handler serves several controls; the ButterKnife base class filters rapid repeat taps.
 */
package com.velratix.company.activity.mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SecurityCenterLoginPasswordClickListener extends DebouncingOnClickListener {
    final SecurityCenterActivity$$ViewBinder binder;
    final SecurityCenterActivity activity;

    SecurityCenterLoginPasswordClickListener(SecurityCenterActivity$$ViewBinder binder, SecurityCenterActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
