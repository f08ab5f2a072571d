/*
 * Forwards clicks on views bound by MessageCenterActivity$$ViewBinder to the activity's onClick.
 * Butterknife's debouncing base drops rapid repeat clicks before doClick runs.
 */
package com.velratix.company.activity.mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MessageCenterButtonClickListener extends DebouncingOnClickListener {
    final MessageCenterActivity$$ViewBinder binder;
    final MessageCenterActivity activity;
    MessageCenterButtonClickListener(MessageCenterActivity$$ViewBinder context, MessageCenterActivity context1) {
        binder = context;
        activity = context1;
    }
    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
