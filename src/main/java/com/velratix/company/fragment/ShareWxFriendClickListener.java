/*
 * Debounced click listener that ShareMainFragment$$ViewBinder installs on the mWxFriend view. Each
 * accepted click calls the fragment's clickWXFriend, which shares with the first argument 0.
 */
package com.velratix.company.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShareWxFriendClickListener extends DebouncingOnClickListener {
    final ShareMainFragment$$ViewBinder binder;
    final ShareMainFragment fragment;

    ShareWxFriendClickListener(ShareMainFragment$$ViewBinder binder, ShareMainFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.clickWXFriend();
    }
}
