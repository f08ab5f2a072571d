/*
 * Keeps link navigation inside the protocol web view instead of passing it to another app.
 */
package com.velratix.company.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class ProtocolWebViewClient extends WebViewClient {
    final ProtocolH5Activity activity;
    ProtocolWebViewClient(ProtocolH5Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url != null) view.loadUrl(url);
        // Returning true marks the URL as handled here, so a null URL is simply dropped.
        return true;
    }
}
