/*
 * Handles MainActivity's messages on its looper thread. Message code 300 shows the update-failed
 * toast, and every other code is ignored.
 */
package com.velratix.company.activity;

import android.os.Handler;
import android.os.Message;

import com.velratix.company.R;
import com.velratix.company.utils.ToastUitl;

class MainActivityHandler extends Handler {
    final MainActivity activity;

    MainActivityHandler(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 300:
                ToastUitl.showShort(activity.getResString(R.string.update_version_failed));
                break;
        }
    }
}
