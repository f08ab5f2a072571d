/*
 * Finds the header view of a RelieveSuccessActivity layout by resource id and stores it in
 * mCommonHeader; unbind sets that field back to null.
 */
package com.velratix.company.activity.bandParkingCard;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class RelieveSuccessActivity$$ViewBinder<T extends RelieveSuccessActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131231091, "field 'mCommonHeader'");
    target.mCommonHeader = finder.castView(view, 2131231091, "field 'mCommonHeader'");
  }

  @Override public void unbind(T target) {
    target.mCommonHeader = null;
  }
}
