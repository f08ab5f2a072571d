/*
 * Butter Knife binder for InsuranceActivity. bind finds the header and text view by id in the
 * source and stores them in the activity's fields, throwing if a view is missing or of the wrong
 * type. unbind clears both fields.
 */
package com.velratix.company.activity.product;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.velratix.company.R;

public class InsuranceActivity$$ViewBinder<T extends InsuranceActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    target.mCommonHeader = finder.castView((View) finder.findRequiredView(source, R.id.commonheader, "field 'mCommonHeader'"), R.id.commonheader, "field 'mCommonHeader'");
    target.mTv = finder.castView((View) finder.findRequiredView(source, R.id.tv, "field 'mTv'"), R.id.tv, "field 'mTv'");
  }

  @Override public void unbind(T target) {
    target.mCommonHeader = null;
    target.mTv = null;
  }
}
