/*
 * Wires ICBCPayActivity's web view, header and progress bar. bind finds each view by resource id,
 * casts it to the field's type and assigns it, and unbind sets all three fields back to null.
 */
package com.velratix.company.activity;

import android.view.View;

import butterknife.ButterKnife;

public class ICBCPayActivity$$ViewBinder<T extends com.velratix.company.activity.ICBCPayActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131231772, "field 'mWebview'");
    target.mWebview = finder.castView(view, 2131231772, "field 'mWebview'");
    view = finder.findRequiredView(source, 2131231091, "field 'mCommonHeader'");
    target.mCommonHeader = finder.castView(view, 2131231091, "field 'mCommonHeader'");
    view = finder.findRequiredView(source, 2131231589, "field 'mProgressBar'");
    target.mProgressBar = finder.castView(view, 2131231589, "field 'mProgressBar'");
  }

  /**
   * Must clear the same three fields that bind sets.
   */
  @Override public void unbind(T target) {
    target.mWebview = null;
    target.mCommonHeader = null;
    target.mProgressBar = null;
  }
}
