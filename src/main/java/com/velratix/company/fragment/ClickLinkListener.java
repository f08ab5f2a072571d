/*
 * Debounced click handler that, for each click it accepts, calls clickLink() on the
 * ShareMainFragment it was created with.
 */
package com.velratix.company.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ClickLinkListener extends DebouncingOnClickListener {

    final ShareMainFragment$$ViewBinder binder;
    final ShareMainFragment target;

    ClickLinkListener(ShareMainFragment$$ViewBinder shareMainFragment$$viewbinder, ShareMainFragment shareMainFragment) {
        super();
        binder = shareMainFragment$$viewbinder;
        target = shareMainFragment;
    }

    @Override
    public void doClick(View view) {
        // doClick runs only for clicks that the debouncing base class lets through.
        target.clickLink();
    }
}
