/*
 * Binds AdvertisementActivity's five view fields by id through ButterKnife and clears them again.
 * bind finds each view with findRequiredView and casts it to the field's type with castView,
 * passing a field description for the error raised when an id is missing from source. unbind sets
 * the same five fields back to null so the target stops holding the views.
 */
package com.velratix.company.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.velratix.company.R;

public class AdvertisementActivity$$ViewBinder<T extends AdvertisementActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.progress_bar, "field 'mProgressBar'");
    target.mProgressBar = finder.castView(view, R.id.progress_bar, "field 'mProgressBar'");
    view = finder.findRequiredView(source, R.id.webview, "field 'mWebview'");
    target.mWebview = finder.castView(view, R.id.webview, "field 'mWebview'");
    view = finder.findRequiredView(source, R.id.share_header_left, "field 'mShareHeaderLeft'");
    target.mShareHeaderLeft = finder.castView(view, R.id.share_header_left, "field 'mShareHeaderLeft'");
    view = finder.findRequiredView(source, R.id.header_title, "field 'mHeaderTitle'");
    target.mHeaderTitle = finder.castView(view, R.id.header_title, "field 'mHeaderTitle'");
    view = finder.findRequiredView(source, R.id.share_header_right, "field 'mShareHeaderRight'");
    target.mShareHeaderRight = finder.castView(view, R.id.share_header_right, "field 'mShareHeaderRight'");
  }

  /**
   * Must null every field that bind sets; a field added to bind but not here stays referenced
   * after unbinding.
   */
  @Override public void unbind(T target) {
    target.mProgressBar = null;
    target.mWebview = null;
    target.mShareHeaderLeft = null;
    target.mHeaderTitle = null;
    target.mShareHeaderRight = null;
  }
}
