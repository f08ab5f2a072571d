/*
 * Relays list item taps to MessageCenterActivity.onItemClick with only the position. The parent,
 * view and row id are dropped, so the activity finds the message from the position alone.
 */
package com.velratix.company.activity.mine;

import android.view.View;
import android.widget.AdapterView;

class MessageCenterItemClickListener implements AdapterView.OnItemClickListener {
    final MessageCenterActivity$$ViewBinder binder;
    final MessageCenterActivity activity;
    MessageCenterItemClickListener(MessageCenterActivity$$ViewBinder context, MessageCenterActivity context1) {
        binder = context;
        activity = context1;
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.onItemClick(position);
    }
}
