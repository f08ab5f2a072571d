package com.velratix.company.activity;

import android.app.Dialog;

import com.velratix.company.views.CommonDialog;

class MainUpdateDialogListener implements CommonDialog.OnCloseListener {
    final MainActivity activity;

    MainUpdateDialogListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(Dialog dialog, boolean confirm) {
        // Cancel does nothing. When isApkDownloaded() is true the APK installs directly; otherwise
        // progress shows before downloading.
        if (confirm) {
            dialog.dismiss();
            if (activity.isApkDownloaded()) {
                activity.installApk();
            } else {
                activity.showNotification(activity);
                activity.downloadApk();
            }
        }
    }
}
