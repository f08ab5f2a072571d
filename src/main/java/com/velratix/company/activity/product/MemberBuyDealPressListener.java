/*
 * A debounced click listener that sends each accepted click to MemberBuyDealActivity.onClick, so
 * taps repeated within the debounce window are ignored.
 */
package com.velratix.company.activity.product;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MemberBuyDealPressListener extends DebouncingOnClickListener {
    final MemberBuyDealActivity$$ViewBinder binder;
    final MemberBuyDealActivity activity;

    MemberBuyDealPressListener(MemberBuyDealActivity$$ViewBinder memberBuyDealActivity$$ViewBinder, MemberBuyDealActivity memberBuyDealActivity) {
        binder = memberBuyDealActivity$$ViewBinder;
        activity = memberBuyDealActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
