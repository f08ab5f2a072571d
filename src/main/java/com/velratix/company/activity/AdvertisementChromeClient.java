/*
 * Drives the advertisement page's browser chrome. Load progress from the WebView is mirrored onto
 * the activity's shared mProgressBar. JavaScript alerts are replaced by a native CommonDialog
 * whose close is handled by AdvertisementDialogCloseListener.
 */
package com.velratix.company.activity;

import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.velratix.company.R;
import com.velratix.company.views.CommonDialog;

class AdvertisementChromeClient extends WebChromeClient {
    final AdvertisementActivity activity;

    AdvertisementChromeClient(AdvertisementActivity advertisementActivity) {
        this.activity = advertisementActivity;
    }

    @Override
    public void onProgressChanged(WebView webView, int i) {
        super.onProgressChanged(webView, i);
        // At 100 the bar is hidden. Any lower value shows it and sets that value, so a reload
        // after completion makes it visible again.
        if (i == 100) {
            activity.mProgressBar.setVisibility(View.GONE);
        } else {
            activity.mProgressBar.setVisibility(View.VISIBLE);
            activity.mProgressBar.setProgress(i);
        }
    }

    @Override
    public boolean onJsAlert(WebView webView, String url, final String message, JsResult jsResult) {

        CommonDialog dialog =
                new CommonDialog(activity, R.style.MyAnimDialog, "", new AdvertisementDialogCloseListener(this))
                        .setTitle(message)
                        .setPositiveButton(activity.getString(R.string.iknow));
        // No dialog is shown on a finishing activity, but the alert is still cancelled below, so
        // the page's script is not left blocked.
        if (!activity.isFinishing()) {
            dialog.show();
        }
        jsResult.cancel();
        return true;
    }
}
