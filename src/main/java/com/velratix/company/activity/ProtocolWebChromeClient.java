/*
 * Mirrors the page-load progress of the protocol web view onto the activity's progress bar.
 */
package com.velratix.company.activity;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class ProtocolWebChromeClient extends WebChromeClient {
    final ProtocolH5Activity activity;
    ProtocolWebChromeClient(ProtocolH5Activity activity) {
        this.activity = activity;
    }
    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        // Progress runs from 0 to 100. At 100 the bar is GONE; any lower value shows it and sets
        // it, so 40 shows the bar at 40.
        if (newProgress == 100) {
            activity.mProgressBar.setVisibility(View.GONE);
        } else {
            activity.mProgressBar.setVisibility(View.VISIBLE);
            activity.mProgressBar.setProgress(newProgress);
        }
    }
}
