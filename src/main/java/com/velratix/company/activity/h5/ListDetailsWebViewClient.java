/*
 * Shows the loading_h5_error toast on each error the detail page's WebView reports. This override
 * applies from API level 23 and receives errors for every resource, not only the main page, so one
 * load can show several toasts.
 */
package com.velratix.company.activity.h5;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.velratix.company.R;
import com.velratix.company.utils.ToastUitl;

    class ListDetailsWebViewClient extends WebViewClient {

        ListDetailsWebViewClient(ListDetailsActivity listDetailsActivity2) {
            activity = listDetailsActivity2;
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            ToastUitl.showShort(activity.getResString(R.string.loading_h5_error));
        }

        final ListDetailsActivity activity;

    }
