/*
 * Binds the recharge-success screen's six annotated fields. bind finds each id with
 * findRequiredView, which fails with the quoted field description when the view is missing, and
 * casts it to the field's type. unbind sets all six back to null.
 */
package com.velratix.company.activity.buy;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.velratix.company.R;

public class RechargeSuccessActivity$$ViewBinder<T extends RechargeSuccessActivity> implements ViewBinder<T> {
  @Override
  public void bind(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.common_header, "field 'mCommonHeader'");
    target.mCommonHeader = finder.castView(view, R.id.common_header, "field 'mCommonHeader'");
    view = finder.findRequiredView(source, R.id.amount_tv, "field 'mAmountTv'");
    target.mAmountTv = finder.castView(view, R.id.amount_tv, "field 'mAmountTv'");
    view = finder.findRequiredView(source, R.id.recharge_no_tv, "field 'mRechargeNoTv'");
    target.mRechargeNoTv = finder.castView(view, R.id.recharge_no_tv, "field 'mRechargeNoTv'");
    view = finder.findRequiredView(source, R.id.pay_comment_tv, "field 'mPayCommentTv'");
    target.mPayCommentTv = finder.castView(view, R.id.pay_comment_tv, "field 'mPayCommentTv'");
    view = finder.findRequiredView(source, R.id.recharge_time_tv, "field 'mRechargeTimeTv'");
    target.mRechargeTimeTv = finder.castView(view, R.id.recharge_time_tv, "field 'mRechargeTimeTv'");
    view = finder.findRequiredView(source, R.id.recharge_go_on_btn, "field 'mRechargeGoOnBtn'");
    // castView casts to the declared field type, here TextView, so the layout's view must be a
    // TextView or a subclass of it.
    target.mRechargeGoOnBtn = finder.castView(view, R.id.recharge_go_on_btn, "field 'mRechargeGoOnBtn'");
  }

  @Override
  public void unbind(T target) {
    // This list must match bind so no view stays referenced after unbinding.
    target.mCommonHeader = null;
    target.mAmountTv = null;
    target.mRechargeNoTv = null;
    target.mPayCommentTv = null;
    target.mRechargeTimeTv = null;
    target.mRechargeGoOnBtn = null;
  }
}
