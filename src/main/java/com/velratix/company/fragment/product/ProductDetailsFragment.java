/*
 * Product details tab that shows server content in a WebView. initViews sets the cache mode and
 * attaches the chrome client and the error-toast client; loadData builds the content URL from the
 * host ProductActivity's productId and loads it. initViews must run before loadData so the clients
 * are in place for the load.
 */
package com.velratix.company.fragment.product;

import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Bind;

import com.velratix.company.R;
import com.velratix.company.activity.product.ProductActivity;
import com.velratix.company.common.ApiUrls;

public class ProductDetailsFragment extends ProductBaseFragment {

    @Bind(R.id.fg_product_details_web)
    WebView mDetailsWeb;
    @Bind(R.id.fg_product_details_web_progressbar)
    ProgressBar mWebProgress;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_product_details;
    }

    @Override
    public void initData() {

    }


    @Override
    public void initViews() {
        // LOAD_CACHE_ELSE_NETWORK uses a cached copy even if expired and goes to the network only
        // when nothing is cached.
        mDetailsWeb.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        mDetailsWeb.setWebChromeClient(new ProductDetailsWebChromeClient(this));

        mDetailsWeb.setWebViewClient(new DetailsWebViewClient(this));
    }

    @Override
    public void loadData() {
        // The host activity is cast to ProductActivity to read productId.
        String upgradeUrl = ApiUrls.getGoodsContentUrl(((ProductActivity) getActivity()).productId);
        mDetailsWeb.loadUrl(upgradeUrl);
    }
}
