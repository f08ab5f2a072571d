/*
 * Reacts to the refund dialog's buttons. On confirm it requests the phone-call permission if it is
 * not granted, and otherwise calls the activity's initActivity; cancel does nothing.
 */
package com.velratix.company.activity.order;

import android.Manifest;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import com.velratix.company.views.CommonDialog;

class RefundDialogCloseListener implements CommonDialog.OnCloseListener {
    final RefundedDetailsActivity activity;

    RefundDialogCloseListener(RefundedDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(Dialog dialog, boolean confirm) {
        if (confirm) {
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                // Uses request code 0. initActivity is not called on this path when the permission
                // still has to be requested.
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CALL_PHONE}, 0);
            }else {
                activity.initActivity();
            }
        }
    }
}
