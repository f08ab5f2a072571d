/*
 * Binds HelpCenterActivity's list and title to their views and routes clicks. List item taps go to
 * onItemClick with only the parent and position. The back view, found by ID without a field, goes
 * to onClick through a debouncing listener. unbind nulls the two fields.
 */
package com.velratix.company.activity.mine;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

public class HelpCenterActivity$$ViewBinder<T extends HelpCenterActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131230803, "field 'mContentListview' and method 'onItemClick'");
    target.mContentListview = finder.castView(view, 2131230803, "field 'mContentListview'");
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // The clicked item view and row id are dropped; the activity's handler takes only the
        // parent and the position.
        target.onItemClick(p0, p2);
      }
    });
    view = finder.findRequiredView(source, 2131231311, "field 'mTitleText'");
    target.mTitleText = finder.castView(view, 2131231311, "field 'mTitleText'");
    view = finder.findRequiredView(source, 2131230802, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.mContentListview = null;
    target.mTitleText = null;
  }
}
