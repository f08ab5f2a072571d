/*
 * Looks up the fragment's pull-to-refresh list and main layout in the inflated view. Binding fails
 * if either view is missing, and unbind clears both fields.
 */
package com.velratix.company.fragment.voucher;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class VoucherBaseFragment$$ViewBinder<T extends VoucherBaseFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131231276, "field 'mPullToRefreshListView'");
    target.mPullToRefreshListView = finder.castView(view, 2131231276, "field 'mPullToRefreshListView'");
    view = finder.findRequiredView(source, 2131231226, "field 'mMainLayout'");
    target.mMainLayout = finder.castView(view, 2131231226, "field 'mMainLayout'");
  }

  /**
   * After unbind both fields are null, so code that uses the list or the popup anchor must run
   * between bind and unbind.
   */
  @Override public void unbind(T target) {
    target.mPullToRefreshListView = null;
    target.mMainLayout = null;
  }
}
