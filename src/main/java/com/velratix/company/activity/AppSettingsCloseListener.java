/*
 * Handles the close of the storage-denied dialog on the splash screen. Confirm opens this app's
 * system details settings page. Cancel tells AppManager to stop checking for this activity.
 */
package com.velratix.company.activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.velratix.company.common.AppManager;
import com.velratix.company.views.CommonDialog;

class AppSettingsCloseListener implements CommonDialog.OnCloseListener {
    final SplashActivity activity;
    AppSettingsCloseListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public void onClick(Dialog dialog, boolean confirm) {
        if (confirm) {
            // This must be cleared before leaving, because SplashActivity.onResume reruns initData
            // only while the flag is false.
            activity.needPermissionCheck = false;
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // The "package:" URI selects this app's own details page in system settings.
            intent.setData(Uri.parse("package:" + activity.getPackageName()));
            activity.startActivity(intent);
            dialog.dismiss();
        } else {
            AppManager.getInstance().setNeedCheck(activity, false);
        }
    }
}
