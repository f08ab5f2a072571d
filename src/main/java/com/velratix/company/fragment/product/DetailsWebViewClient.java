/*
 * Shows a short toast with the fragment's article_load_failed string whenever the WebView reports
 * a load error; the page is otherwise left as is.
 */
package com.velratix.company.fragment.product;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.velratix.company.R;
import com.velratix.company.utils.ToastUitl;

class DetailsWebViewClient extends WebViewClient {
    final ProductDetailsFragment fragment;
    DetailsWebViewClient(ProductDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // This WebViewClient overload is called for any failed resource, not only the main page,
        // so one page can raise several toasts.
        ToastUitl.showShort(this.fragment.getResString(R.string.article_load_failed));
    }
}
