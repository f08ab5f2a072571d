/*
 * Handles the rationale dialog shown before storage permission is asked again. The dialog is
 * always dismissed, and only on confirm is WRITE_EXTERNAL_STORAGE requested with the stored code.
 * The result arrives in SplashActivity.onRequestPermissionsResult, which acts only on code 10000.
 */
package com.velratix.company.activity;

import android.Manifest;
import android.app.Dialog;
import android.support.v4.app.ActivityCompat;

import com.velratix.company.views.CommonDialog;

class PermissionRationaleListener implements CommonDialog.OnCloseListener {
    final SplashActivity activity;
    final int requestCode;
    PermissionRationaleListener(SplashActivity splashActivity, int requestCode) {
        this.activity = splashActivity;
        this.requestCode = requestCode;
    }

    @Override
    public void onClick(Dialog dialog, boolean confirm) {
        dialog.dismiss();
        if (confirm) {
            ActivityCompat.requestPermissions(activity,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    requestCode);
        }
    }
}
