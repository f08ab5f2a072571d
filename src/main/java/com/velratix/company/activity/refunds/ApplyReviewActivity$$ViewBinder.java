/*
 * Binds the header view of ApplyReviewActivity. bind looks up the view by id in source, failing
 * through findRequiredView if it is absent, and casts it into mCommonHeader. unbind nulls the
 * field so the view is no longer referenced.
 */
package com.velratix.company.activity.refunds;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.velratix.company.views.CommonHeader;

public class ApplyReviewActivity$$ViewBinder<T extends ApplyReviewActivity> implements ViewBinder<T> {
  @Override
  public void bind(Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131231091, "field 'mCommonHeader'");
    target.mCommonHeader = finder.castView(view, 2131231091, "field 'mCommonHeader'");
  }

  @Override
  public void unbind(T target) {
    target.mCommonHeader = null;
  }
}
