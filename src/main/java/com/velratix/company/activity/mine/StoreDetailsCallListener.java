/*
 * Reacts to a CommonDialog closing. On confirm, it calls the activity's callPhone if CALL_PHONE is
 * already granted. Otherwise it requests that permission with request code 0 and returns without
 * placing the call.
 */
package com.velratix.company.activity.mine;

import android.app.Dialog;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import com.velratix.company.views.CommonDialog.OnCloseListener;

class StoreDetailsCallListener implements OnCloseListener {
    final StoreDetailsAcivity activity;

    StoreDetailsCallListener(StoreDetailsAcivity acivity) {
        this.activity = acivity;
    }

    @Override
    public void onClick(Dialog dialog, boolean confirm) {
        if (confirm) {
            // checkSelfPermission returns 0 (PERMISSION_GRANTED) only when granted, so any other
            // value means the permission is still missing.
            if (ContextCompat.checkSelfPermission(this.activity, "android.permission.CALL_PHONE") != 0) {
                ActivityCompat.requestPermissions(this.activity, new String[]{"android.permission.CALL_PHONE"}, 0);
                return;
            }
            this.activity.callPhone();
        }
    }
}
