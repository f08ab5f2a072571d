/*
 * Butter Knife binder for ProductActivity. bind stores the view pager and back image in the
 * activity and attaches a separate listener object to each of the five clickable views: back, buy,
 * detail, comment and more. Each is described as routing to onViewClick. unbind clears only the
 * two fields.
 */
package com.velratix.company.activity.product;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.velratix.company.R;

public class ProductActivity$$ViewBinder<T extends ProductActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mViewPager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.mViewPager, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.mBackImage, "field 'mBackImage' and method 'onViewClick'");
    // mBackImage is both a field and a click target, so the same looked-up view is cast into the
    // field and then given its listener.
    target.mBackImage = finder.castView(view, R.id.mBackImage, "field 'mBackImage'");
    view.setOnClickListener(new ProductClickListener(this, target));
    view = finder.findRequiredView(source, R.id.mBuyText, "method 'onViewClick'");
    view.setOnClickListener(new ProductTapListener(this, target));
    view = finder.findRequiredView(source, R.id.mDetailText, "method 'onViewClick'");
    view.setOnClickListener(new ProductPressListener(this, target));
    view = finder.findRequiredView(source, R.id.mCommentText, "method 'onViewClick'");
    view.setOnClickListener(new ProductSelectListener(this, target));
    view = finder.findRequiredView(source, R.id.mMoreImage, "method 'onViewClick'");
    view.setOnClickListener(new ProductCheckListener(this, target));
  }

  @Override public void unbind(T target) {
    target.mViewPager = null;
    target.mBackImage = null;
  }
}
