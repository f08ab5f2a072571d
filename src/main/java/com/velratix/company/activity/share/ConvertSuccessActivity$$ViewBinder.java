/*
 * Binds ConvertSuccessActivity's single header field through the Finder in bind and clears it to
 * null in unbind; a missing or wrongly typed view makes bind fail at that field.
 */
package com.velratix.company.activity.share;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.velratix.company.views.CommonHeader;

public class ConvertSuccessActivity$$ViewBinder<T extends ConvertSuccessActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131231091, "field 'mCommonHeader'");
    target.mCommonHeader = finder.castView(view, 2131231091, "field 'mCommonHeader'");
  }

  @Override
  public void unbind(T target) {
    target.mCommonHeader = null;
  }
}
