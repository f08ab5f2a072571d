package com.velratix.company.activity;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class AdvertisementWebViewClient extends WebViewClient {
    final AdvertisementActivity activity;

    AdvertisementWebViewClient(AdvertisementActivity advertisementActivity) {
        this.activity = advertisementActivity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String s) {
        if (s != null && s.equals("app://wxshare")) {
            activity.shareToSession();
        } else if (s != null && (s.startsWith("app"))) {
            Intent intent = new Intent();
            // Extras by URL: index gives position 0, share gives 1 and myaccount gives 3. newbies
            // passes itemId, and goodsdetail passes goodsId parsed to an Integer. Any other app
            // URL gets no extra.
            switch (s) {
                case "app://index":
                    intent.putExtra("position", 0);
                    break;
                case "app://newbies":
                    intent.putExtra("id", activity.itemId);
                    break;
                case "app://share":
                    intent.putExtra("position", 1);
                    break;
                case "app://myaccount":
                    intent.putExtra("position", 3);
                    break;
                case "app://goodsdetail":
                    intent.putExtra("id", Integer.valueOf(activity.goodsId));
                    break;
            }
            intent.setData(Uri.parse(s));
            activity.startActivity(intent);
            // Finishing right after starting the Intent removes the advertisement page from the
            // back stack.
            activity.finish();
        } else {
            webView.loadUrl(s);
            return true;
        }
        return true;
    }
}
