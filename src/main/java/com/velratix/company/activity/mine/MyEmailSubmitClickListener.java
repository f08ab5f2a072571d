/*
 * Routes clicks on one bound view to MyEmailActivity.onClick along with that view; rapid repeat
 * taps are dropped by the ButterKnife base class before doClick runs.
 */
package com.velratix.company.activity.mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyEmailSubmitClickListener extends DebouncingOnClickListener {
    final MyEmailActivity$$ViewBinder binder;
    final MyEmailActivity activity;

    MyEmailSubmitClickListener(MyEmailActivity$$ViewBinder viewBinder, MyEmailActivity context) {
        binder = viewBinder;
        activity = context;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
