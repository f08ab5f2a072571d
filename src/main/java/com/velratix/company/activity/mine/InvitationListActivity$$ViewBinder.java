/*
 * Binds InvitationListActivity's list view and title. List item taps go to onItemClick with just
 * the position. Taps on the back view, found by ID without a field, go through a debouncing
 * listener to onClick. unbind nulls both fields.
 */
package com.velratix.company.activity.mine;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

public class InvitationListActivity$$ViewBinder<T extends InvitationListActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131231346, "field 'mInvitationListView' and method 'onItemClick'");
    target.mInvitationListView = finder.castView(view, 2131231346, "field 'mInvitationListView'");
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the position is passed on; the activity uses it to index its adapter's message
        // list.
        target.onItemClick(p2);
      }
    });
    view = finder.findRequiredView(source, 2131231347, "field 'mTitleText'");
    target.mTitleText = finder.castView(view, 2131231347, "field 'mTitleText'");
    view = finder.findRequiredView(source, 2131231345, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the field references are released; the listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.mInvitationListView = null;
    target.mTitleText = null;
  }
}
