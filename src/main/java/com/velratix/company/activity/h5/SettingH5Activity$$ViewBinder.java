/*
 * Binds the WebView and title TextView of SettingH5Activity by resource id and routes back-button
 * clicks to its onClick through SettingH5ClickListener; unbind clears both view fields again.
 */
package com.velratix.company.activity.h5;

import android.view.View;

import butterknife.ButterKnife;

import com.velratix.company.R;

public class SettingH5Activity$$ViewBinder<T extends SettingH5Activity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the description string when activity_settings_h5 lacks the
        // id, so these ids must match that layout.
        view = finder.findRequiredView(source, R.id.setting_webview, "field 'mWebView'");
        target.mWebView = finder.castView(view, R.id.setting_webview, "field 'mWebView'");
        view = finder.findRequiredView(source, R.id.setting_title, "field 'mTitleText'");
        target.mTitleText = finder.castView(view, R.id.setting_title, "field 'mTitleText'");
        view = finder.findRequiredView(source, R.id.setting_back, "method 'onClick'");
        view.setOnClickListener(new SettingH5ClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        target.mWebView = null;
        target.mTitleText = null;
    }
}
