/*
 * Closes the advertisement alert dialog when its confirm button is pressed. Any other close does
 * nothing here, and the held chrome client is not read.
 */
package com.velratix.company.activity;

import android.app.Dialog;

import com.velratix.company.views.CommonDialog;

class AdvertisementDialogCloseListener implements CommonDialog.OnCloseListener {
    final AdvertisementChromeClient chromeClient;

    AdvertisementDialogCloseListener(AdvertisementChromeClient chromeClient) {
        this.chromeClient = chromeClient;
    }

    @Override
    public void onClick(Dialog dialog, boolean confirm) {
        if (confirm) {
            dialog.dismiss();
        }
    }
}
