/*
 * Passes clicks on one bound view to SecurityCenterActivity.onClick along with that view, so the
 * handler can branch on it; quick repeat taps are dropped by the ButterKnife base class.
 */
package com.velratix.company.activity.mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SecurityCenterPasswordQuestionClickListener extends DebouncingOnClickListener {
    final SecurityCenterActivity$$ViewBinder binder;
    final SecurityCenterActivity activity;

    SecurityCenterPasswordQuestionClickListener(SecurityCenterActivity$$ViewBinder binder, SecurityCenterActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
