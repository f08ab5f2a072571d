/*
 * Wires SuccessActivity to its layout. bind fetches four required views by id, casts each to its
 * field type and stores it, then attaches click listeners to the bottom text and to one more view
 * that has no field. unbind nulls the four fields and leaves the listeners in place.
 */
package com.velratix.company.activity.order;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class SuccessActivity$$ViewBinder<T extends SuccessActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131230933, "field 'mTopLayout'");
    target.mTopLayout = finder.castView(view, 2131230933, "field 'mTopLayout'");
    view = finder.findRequiredView(source, 2131230932, "field 'mTitleText'");
    target.mTitleText = finder.castView(view, 2131230932, "field 'mTitleText'");
    view = finder.findRequiredView(source, 2131230931, "field 'mContentText'");
    target.mContentText = finder.castView(view, 2131230931, "field 'mContentText'");
    // This view is both a field and a click target, so its lookup description names both the field
    // and onClick.
    view = finder.findRequiredView(source, 2131230930, "field 'mBottomText' and method 'onClick'");
    target.mBottomText = finder.castView(view, 2131230930, "field 'mBottomText'");
    view.setOnClickListener(new SuccessBindCardClickListener(this, target));
    view = finder.findRequiredView(source, 2131230929, "method 'onClick'");
    view.setOnClickListener(new SuccessBackClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.mTopLayout = null;
    target.mTitleText = null;
    target.mContentText = null;
    target.mBottomText = null;
  }
}
