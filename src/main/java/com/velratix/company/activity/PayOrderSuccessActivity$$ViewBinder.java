/*
 * Fills PayOrderSuccessActivity's six view fields from required views looked up by id in the
 * source. ButterKnife's findRequiredView fails instead of returning null when a view is absent,
 * and the string passed with each id names the field in that failure. unbind sets all six fields
 * back to null.
 */
package com.velratix.company.activity;

import android.view.View;

import butterknife.ButterKnife;

public class PayOrderSuccessActivity$$ViewBinder<T extends com.velratix.company.activity.PayOrderSuccessActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131231091, "field 'mCommonHeader'");
    target.mCommonHeader = finder.castView(view, 2131231091, "field 'mCommonHeader'");
    view = finder.findRequiredView(source, 2131231062, "field 'mBuyAndGetAtOnce'");
    target.mBuyAndGetAtOnce = finder.castView(view, 2131231062, "field 'mBuyAndGetAtOnce'");
    // mBottomView is declared as a plain View, so the found view is assigned without castView.
    view = finder.findRequiredView(source, 2131231055, "field 'mBottomView'");
    target.mBottomView = view;
    view = finder.findRequiredView(source, 2131231024, "field 'mApplyForGetWineButton'");
    target.mApplyForGetWineButton = finder.castView(view, 2131231024, "field 'mApplyForGetWineButton'");
    view = finder.findRequiredView(source, 2131231072, "field 'mCellGetMoneyButton'");
    target.mCellGetMoneyButton = finder.castView(view, 2131231072, "field 'mCellGetMoneyButton'");
    view = finder.findRequiredView(source, 2131231437, "field 'mLlContainerTwoBtn'");
    target.mLlContainerTwoBtn = finder.castView(view, 2131231437, "field 'mLlContainerTwoBtn'");
  }

  /**
   * Clears every field bound above, dropping the activity's references to its views; the two
   * methods must list the same fields.
   */
  @Override public void unbind(T target) {
    target.mCommonHeader = null;
    target.mBuyAndGetAtOnce = null;
    target.mBottomView = null;
    target.mApplyForGetWineButton = null;
    target.mCellGetMoneyButton = null;
    target.mLlContainerTwoBtn = null;
  }
}
