/*
 * Forwards clicks on views bound by InvitationListActivity$$ViewBinder to the activity's onClick.
 * Butterknife's debouncing base drops rapid repeat clicks before doClick runs.
 */
package com.velratix.company.activity.mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InvitationListClickListener extends DebouncingOnClickListener {
    final InvitationListActivity$$ViewBinder binder;
    final InvitationListActivity activity;
    InvitationListClickListener(InvitationListActivity$$ViewBinder context, InvitationListActivity context1) {
        binder = context;
        activity = context1;
    }
    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
