/*
 * Binds the header and the refunds RecyclerView of RefundsAndAfterSalesActivity by id, failing
 * through findRequiredView if either view is absent. unbind nulls both fields.
 */
package com.velratix.company.activity.refunds;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.velratix.company.views.CommonHeader;

public class RefundsAndAfterSalesActivity$$ViewBinder<T extends RefundsAndAfterSalesActivity> implements ViewBinder<T> {
  @Override
  public void bind(Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131231091, "field 'mCommonHeader'");
    target.mCommonHeader = (CommonHeader) finder.castView(view, 2131231091, "field 'mCommonHeader'");
    view = finder.findRequiredView(source, 2131231637, "field 'mRefundsRecycler'");
    target.mRefundsRecycler = (RecyclerView) finder.castView(view, 2131231637, "field 'mRefundsRecycler'");
  }

  @Override
  public void unbind(T target) {
    // Clearing both fields drops the activity's references to its views.
    target.mCommonHeader = null;
    target.mRefundsRecycler = null;
  }
}
