package com.velratix.company.base;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.velratix.company.views.CommonDialog;

/**
 * Permission dialog of BaseActivity: confirm opens the app's system settings page; cancel only
 * closes the dialog (CommonDialog does that itself).
 */
class PermissionDialogListener implements CommonDialog.OnCloseListener {
    final BaseActivity activity;

    PermissionDialogListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(Dialog dialog, boolean confirm) {
        if (confirm) {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.parse("package:" + activity.getPackageName()));
            activity.startActivity(intent);
            dialog.dismiss();
        }
    }
}
