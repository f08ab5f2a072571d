/*
 * Binds the title TextView and WebView of ListDetailsActivity by resource id and routes
 * back-button clicks to its onClick through ListDetailsClickListener; unbind clears the two view
 * fields.
 */
package com.velratix.company.activity.h5;

import android.view.View;

import butterknife.ButterKnife;

import com.velratix.company.R;

public class ListDetailsActivity$$ViewBinder<T extends ListDetailsActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails, citing the description string, when the layout lacks the id, so
        // these ids must match the layout.
        view = finder.findRequiredView(source, R.id.tv_title_text, "field 'mTitleText'");
        target.mTitleText = finder.castView(view, R.id.tv_title_text, "field 'mTitleText'");
        view = finder.findRequiredView(source, R.id.webview, "field 'mWebView'");
        target.mWebView = finder.castView(view, R.id.webview, "field 'mWebView'");
        view = finder.findRequiredView(source, R.id.img_back, "method 'onClick'");
        view.setOnClickListener(new ListDetailsClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        target.mTitleText = null;
        target.mWebView = null;
    }
}
