/*
 * Binds and releases the base fragment's pull-to-refresh list view. bind finds the required view
 * by its id in the given source and casts it into mPullToRefreshListView, and unbind sets that
 * field back to null.
 */
package com.velratix.company.fragment.order;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class OrderBaseFragment$$ViewBinder<T extends com.velratix.company.fragment.order.OrderBaseFragment> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131231267, "field 'mPullToRefreshListView'");
    target.mPullToRefreshListView = finder.castView(view, 2131231267, "field 'mPullToRefreshListView'");
  }

  @Override
  public void unbind(T target) {
    target.mPullToRefreshListView = null;
  }
}
