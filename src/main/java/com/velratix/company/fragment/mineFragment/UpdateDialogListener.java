/*
 * When the update dialog is confirmed, installs the downloaded APK if isApkValid passes; otherwise
 * it creates a new progress dialog and starts the download.
 */
package com.velratix.company.fragment.mineFragment;

import android.app.Dialog;

import com.velratix.company.views.CommonDialog;

class UpdateDialogListener implements CommonDialog.OnCloseListener {
  final SettingFragment fragment;

  UpdateDialogListener(SettingFragment fragment) {
    this.fragment = fragment;
  }

  public void onClick(Dialog dialog, boolean confirm) {
    if (confirm) {
      dialog.dismiss();
      if (this.fragment.isApkValid()) {
        this.fragment.installApk();
      } else {
        // progressDialog is assigned before startApkDownload, so the download task can find it for
        // its progress updates.
        this.fragment.progressDialog = this.fragment.createProgressDialog();
        this.fragment.startApkDownload();
      }
    }
  }
}
