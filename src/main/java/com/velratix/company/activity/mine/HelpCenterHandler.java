/*
 * Takes the what-0 messages posted by HelpCenterCallBack, pulls the serialized HelpCenterBean out
 * of the bundle and shows its result list through HelpCenterActivity.showHelps. Other message
 * codes are ignored.
 */
package com.velratix.company.activity.mine;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.velratix.company.bean.HelpCenterBean;

class HelpCenterHandler extends Handler {
    final HelpCenterActivity activity;
    HelpCenterHandler(HelpCenterActivity context) {
        activity = context;
    }
    @Override
    public void handleMessage(Message msg) {
        if (msg != null) {
            switch (msg.what) {
                case 0 :
                    Bundle bundle = msg.getData();
                    if (bundle != null) {
                        // The key must match the one HelpCenterCallBack uses when filling the
                        // bundle.
                        HelpCenterBean info = (HelpCenterBean) bundle.getSerializable("helpCenterBean");
                        activity.showHelps(info.result);
                    }
                    break;
                default :
                    break;
            }
        }
    }
}
