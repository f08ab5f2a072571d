/*
 * Unpacks the MessageListBean that InvitationListCallBack posts as message what 0 and passes its
 * result to InvitationListActivity.showInvitations. Other codes are ignored.
 */
package com.velratix.company.activity.mine;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.velratix.company.bean.MessageListBean;

class InvitationListHandler extends Handler {
    final InvitationListActivity activity;
    InvitationListHandler(InvitationListActivity context) {
        activity = context;
    }
    @Override
    public void handleMessage(Message msg) {
        if (msg != null) {
            switch (msg.what) {
                case 0 :
                    Bundle bundle = msg.getData();
                    // A missing bundle or bean leaves the shown list unchanged rather than
                    // clearing it.
                    if (bundle != null) {
                        // "message_info" must match the key InvitationListCallBack writes.
                        MessageListBean bean = (MessageListBean) bundle.getSerializable("message_info");
                        if (bean != null) {
                            activity.showInvitations(bean.result);
                        }
                    }
                    break;
                default :
                    break;
            }
        }
    }
}
