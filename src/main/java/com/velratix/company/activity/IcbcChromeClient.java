/*
 * Mirrors the ICBC payment page's load progress onto ICBCPayActivity's progress bar: hidden at
 * 100, shown with the value otherwise. It also swallows every JavaScript alert without showing it.
 */
package com.velratix.company.activity;

import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class IcbcChromeClient extends WebChromeClient {
    final ICBCPayActivity activity;

    IcbcChromeClient(ICBCPayActivity icbcPayActivity) {
        this.activity = icbcPayActivity;
    }

    @Override
    public void onProgressChanged(WebView webView, int i) {
        super.onProgressChanged(webView, i);
        if (i == 100) {
            activity.mProgressBar.setVisibility(View.GONE);
        } else {
            activity.mProgressBar.setVisibility(View.VISIBLE);
            activity.mProgressBar.setProgress(i);
        }
    }

    @Override
    public boolean onJsAlert(WebView webView, String url, String message, JsResult jsResult) {
        // Cancelling and returning true means no alert dialog appears and the script continues as
        // if it had been dismissed.
        jsResult.cancel();
        return true;
    }
}
