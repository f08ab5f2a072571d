/*
 * Binds MessageCenterActivity's top layout, message list and title to their views, and forwards
 * list item taps to onItemClick by position. Two more views have no field; each gets a debouncing
 * listener that calls onClick. unbind nulls the three fields.
 */
package com.velratix.company.activity.mine;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

public class MessageCenterActivity$$ViewBinder<T extends MessageCenterActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131230814, "field 'mTopLayout'");
    target.mTopLayout = finder.castView(view, 2131230814, "field 'mTopLayout'");
    view = finder.findRequiredView(source, 2131231472, "field 'mMessageListView' and method 'onItemClick'");
    target.mMessageListView = finder.castView(view, 2131231472, "field 'mMessageListView'");
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // The item view and row id are not passed; the handler gets only the position.
        target.onItemClick(p2);
      }
    });
    view = finder.findRequiredView(source, 2131231473, "field 'mTitleText'");
    target.mTitleText = finder.castView(view, 2131231473, "field 'mTitleText'");
    // Both click-only views share one handler, so onClick has to tell them apart by view ID.
    view = finder.findRequiredView(source, 2131231470, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, 2131231471, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.mTopLayout = null;
    target.mMessageListView = null;
    target.mTitleText = null;
  }
}
