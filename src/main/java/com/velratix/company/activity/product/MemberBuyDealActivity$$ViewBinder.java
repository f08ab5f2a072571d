/*
 * Butter Knife binder for MemberBuyDealActivity. bind stores the two text views in the activity
 * and gives the close image, the agree button and the bottom text each its own listener object,
 * built from this binder and the activity. The description strings name onClick as the target
 * method. unbind clears only the two text fields; the click listeners stay set.
 */
package com.velratix.company.activity.product;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.velratix.company.R;

public class MemberBuyDealActivity$$ViewBinder<T extends MemberBuyDealActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    // One View variable is reused for each lookup, and every findRequiredView call throws if its
    // id is absent from the source.
    View view;
    view = finder.findRequiredView(source, R.id.mContentText, "field 'mContentText'");
    target.mContentText = finder.castView(view, R.id.mContentText, "field 'mContentText'");
    view = finder.findRequiredView(source, R.id.mTitleText, "field 'mTitleText'");
    target.mTitleText = finder.castView(view, R.id.mTitleText, "field 'mTitleText'");
    view = finder.findRequiredView(source, R.id.mCloseImage, "method 'onClick'");
    view.setOnClickListener(new MemberBuyDealClickListener(this, target));
    view = finder.findRequiredView(source, R.id.mButton, "method 'onClick'");
    view.setOnClickListener(new MemberBuyDealTapListener(this, target));
    view = finder.findRequiredView(source, R.id.mBottomText, "method 'onClick'");
    view.setOnClickListener(new MemberBuyDealPressListener(this, target));
  }

  @Override public void unbind(T target) {
    target.mContentText = null;
    target.mTitleText = null;
  }
}
