/*
 * Acts on the update dialog's confirm. The dialog closes, then an already downloaded APK is
 * installed; otherwise a progress dialog is created and stored on the activity before the download
 * starts. Cancel does nothing.
 */
package com.velratix.company.activity;

import android.app.Dialog;

import com.velratix.company.views.CommonDialog;

class MainDialogConfirmListener implements CommonDialog.OnCloseListener {
    final MainActivity activity;

    MainDialogConfirmListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(Dialog dialog, boolean confirm) {
        if (confirm) {
            dialog.dismiss();
            if (activity.isApkDownloaded()) {
                activity.installApk();
            } else {
                activity.progressDialog = activity.createProgressDialog();
                activity.downloadApk();
            }
        }
    }
}
