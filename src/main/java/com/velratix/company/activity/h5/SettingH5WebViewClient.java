/*
 * Shows the loading_h5_error toast on each error the settings WebView reports; from API level 23
 * this covers every resource, so one load can toast several times.
 */
package com.velratix.company.activity.h5;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.velratix.company.R;
import com.velratix.company.utils.ToastUitl;

    class SettingH5WebViewClient extends WebViewClient {

        SettingH5WebViewClient(SettingH5Activity settingH5Activity1) {
            activity = settingH5Activity1;
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            ToastUitl.showShort(activity.getResString(R.string.loading_h5_error));
        }

        final SettingH5Activity activity;

    }
