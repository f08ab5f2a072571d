/*
 * Passes clicks on one bound view to MyOrderActivity.onClick, handing over the view so the shared
 * handler can branch on it; the ButterKnife base class drops rapid repeats.
 */
package com.velratix.company.activity.mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyOrderUnratedTabClickListener extends DebouncingOnClickListener {

    final MyOrderActivity$$ViewBinder binder;
    final MyOrderActivity context;
    MyOrderUnratedTabClickListener(MyOrderActivity$$ViewBinder viewBinder , MyOrderActivity activity) {
        this.binder = viewBinder;
        context = activity;
    }
    @Override
    public void doClick(View view) {
        context.onClick(view);
    }
}
