/*
 * Close listener for the permission explanation dialog. When the user confirms, it asks the system
 * for CALL_PHONE on behalf of RefundsAndAfterSalesActivity, using the request code it was built
 * with. The answer arrives in that activity's onRequestPermissionsResult, and cancelling does
 * nothing here.
 */
package com.velratix.company.activity.refunds;

import android.Manifest;
import android.app.Dialog;
import android.support.v4.app.ActivityCompat;

import com.velratix.company.views.CommonDialog;

class CallPermissionListener implements CommonDialog.OnCloseListener {
    final int requestCode;
    final RefundsAndAfterSalesActivity activity;

    CallPermissionListener(RefundsAndAfterSalesActivity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;

    }

    @Override
    public void onClick(Dialog dialog, boolean confirm) {
        if (confirm) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CALL_PHONE}, requestCode);
        }
    }
}
