/*
 * Message handler for PasswordQuestionActivity, bound to the creating thread's Looper;
 * handleMessage ignores a null message and otherwise switches on message.what.
 */
package com.velratix.company.activity.mine;

import android.os.Handler;
import android.os.Message;

class PasswordQuestionHandler extends Handler {
    final PasswordQuestionActivity activity;

    PasswordQuestionHandler(PasswordQuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message message) {
        if (message == null) {
            return;
        }
        switch (message.what) {
        }
    }
}
