/*
 * Sends every click that survives Butter Knife's debounce to FeedBackFragment.onClick with the
 * view that was clicked.
 */
package com.velratix.company.fragment.mineFragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FeedBackClickListener3 extends DebouncingOnClickListener {
    final FeedBackFragment$$ViewBinder feedBackBinder;
    final FeedBackFragment feedBackFragment;

    FeedBackClickListener3(FeedBackFragment$$ViewBinder feedBackBinder, FeedBackFragment feedBackFragment) {
        this.feedBackBinder=feedBackBinder;
        this.feedBackFragment=feedBackFragment;
    }

    @Override
    public void doClick(View view) {
        // doClick runs only after the base class has checked and reset its shared debounce flag,
        // so rapid repeat taps are dropped before this line.
        feedBackFragment.onClick(view);
    }
}
