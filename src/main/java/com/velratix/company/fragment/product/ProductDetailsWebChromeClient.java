/*
 * WebChromeClient for the product details fragment. It keeps a reference to the fragment and
 * overrides onProgressChanged with an empty body, so progress updates are ignored.
 */
package com.velratix.company.fragment.product;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

class ProductDetailsWebChromeClient extends WebChromeClient {
    final ProductDetailsFragment fragment;

    ProductDetailsWebChromeClient(ProductDetailsFragment productdetailsfragment) {
        super();
        this.fragment = productdetailsfragment;

    }

    @Override
    public void onProgressChanged(WebView webview, int i1) {
    }
}
