/*
 * Binds the common header view into the activity's mCommonHeader field by resource id, and clears
 * the field again in unbind. findRequiredView fails the bind if the layout lacks that view.
 */
package com.velratix.company.activity.transfer;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class TransferSuccessActivity$$ViewBinder<T extends com.velratix.company.activity.transfer.TransferSuccessActivity> implements ViewBinder<T> {
  @Override
  public void bind(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131231091, "field 'mCommonHeader'");
    target.mCommonHeader = finder.castView(view, 2131231091, "field 'mCommonHeader'");
  }

  @Override
  public void unbind(T target) {
    target.mCommonHeader = null;
  }
}
