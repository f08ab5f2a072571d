/*
 * Unpacks message what 0 by casting the value stored under "securityCenterDataBean" back to
 * SecurityCenterDataBean. Its result field is then passed to the activity's showSecurityData.
 */
package com.velratix.company.activity.mine;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.velratix.company.bean.SecurityCenterDataBean;

class SecurityCenterHandler extends Handler {
    final SecurityCenterActivity activity;

    SecurityCenterHandler(SecurityCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg != null) {
            switch (msg.what) {
                case 0:
                    Bundle bundle = msg.getData();
                    if (bundle != null) {
                        // The cast depends on SecurityCenterCallback having stored this type under
                        // this exact key. Other message codes and messages without a bundle are
                        // ignored.
                        SecurityCenterDataBean result = (SecurityCenterDataBean) bundle.getSerializable("securityCenterDataBean");
                        this.activity.showSecurityData(result.result);
                        return;
                    }
                    return;
                default:
                    return;
            }
        }
    }
}
