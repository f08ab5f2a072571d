/*
 * Keeps every link inside the ICBC payment WebView by loading it there and returning true. A null
 * URL is still consumed but loads nothing.
 */
package com.velratix.company.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class IcbcWebViewClient extends WebViewClient {
    final ICBCPayActivity activity;

    IcbcWebViewClient(ICBCPayActivity icbcPayActivity) {
        this.activity = icbcPayActivity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String s) {
        if (s != null) {
            webView.loadUrl(s);
        }
        return true;
    }
}
