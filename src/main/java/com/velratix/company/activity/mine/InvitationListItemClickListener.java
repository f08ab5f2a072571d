/*
 * Relays list item taps to InvitationListActivity.onItemClick with only the position. The parent,
 * view and row id are dropped, so the activity resolves the tapped row from the position alone.
 */
package com.velratix.company.activity.mine;

import android.view.View;
import android.widget.AdapterView;

class InvitationListItemClickListener implements AdapterView.OnItemClickListener {
    final InvitationListActivity$$ViewBinder binder;
    final InvitationListActivity activity;
    InvitationListItemClickListener(InvitationListActivity$$ViewBinder context, InvitationListActivity context1) {
        binder = context;
        activity = context1;
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.onItemClick(position);
    }
}
