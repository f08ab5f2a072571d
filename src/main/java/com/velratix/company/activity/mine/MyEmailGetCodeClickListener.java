/*
 * Hands clicks on one bound view to MyEmailActivity.onClick, passing the view so the shared
 * handler can branch; the ButterKnife base class filters rapid repeat taps.
 */
package com.velratix.company.activity.mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyEmailGetCodeClickListener extends DebouncingOnClickListener {
    final MyEmailActivity$$ViewBinder binder;
    final MyEmailActivity activity;

    MyEmailGetCodeClickListener(MyEmailActivity$$ViewBinder viewBinder, MyEmailActivity context) {
        binder = viewBinder;
        activity = context;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
