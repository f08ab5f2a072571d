/*
 * Runs MessageCenterActivity's UI updates for two message codes. Code 0 carries a MessageListBean
 * from MessageCenterCallBack and shows its result. Code 1, sent empty by
 * MessageCenterMarkReadCallBack on success, toasts a success string and empties the adapter. Other
 * codes are ignored.
 */
package com.velratix.company.activity.mine;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.velratix.company.R;
import com.velratix.company.bean.MessageListBean;
import com.velratix.company.utils.ToastUitl;

import java.util.ArrayList;

class MessageCenterHandler extends Handler {
    final MessageCenterActivity activity;
    MessageCenterHandler(MessageCenterActivity context) {
        activity = context;
    }
    @Override
    public void handleMessage(Message msg) {
        if (msg != null) {
            switch (msg.what) {
                case 0 :
                    Bundle bundle = msg.getData();
                    if (bundle != null) {
                        // The key must match the one MessageCenterCallBack writes.
                        MessageListBean bean = (MessageListBean) bundle.getSerializable("message_info");
                        if (bean != null) {
                            activity.showMessages(bean.result);
                        }
                    }
                    break;
                case 1 :
                    ToastUitl.showShort(R.string.operation_success);
                    // The adapter is given a new empty list rather than a list reloaded from the
                    // server.
                    activity.adapter.setMessages(new ArrayList<>());
                    break;
                default :
                    break;
            }
        }
    }
}
