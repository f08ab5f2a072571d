/*
 * Connects AffirmOrderActivity's layout to its fields. bind looks up each view by resource id in
 * source, casts it into the matching field of target, and attaches click listeners. unbind sets
 * the same fourteen fields back to null. Views must be bound before the activity's code reads any
 * of these fields.
 */
package com.velratix.company.activity.product;

import android.view.View;

import butterknife.ButterKnife;

public class AffirmOrderActivity$$ViewBinder<T extends AffirmOrderActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The view variable is reused for each lookup. findRequiredView throws if an id is absent from
    // source, and the quoted text names the field in that error.
    View view;
    view = finder.findRequiredView(source, 2131230748, "field 'mHeadImage'");
    target.mHeadImage = finder.castView(view, 2131230748, "field 'mHeadImage'");
    view = finder.findRequiredView(source, 2131230758, "field 'mTitleText'");
    target.mTitleText = finder.castView(view, 2131230758, "field 'mTitleText'");
    view = finder.findRequiredView(source, 2131230749, "field 'mNameText'");
    target.mNameText = finder.castView(view, 2131230749, "field 'mNameText'");
    view = finder.findRequiredView(source, 2131230763, "field 'mUnitPriceText'");
    target.mUnitPriceText = finder.castView(view, 2131230763, "field 'mUnitPriceText'");
    view = finder.findRequiredView(source, 2131230761, "field 'mTotalMonthText'");
    target.mTotalMonthText = finder.castView(view, 2131230761, "field 'mTotalMonthText'");
    view = finder.findRequiredView(source, 2131230762, "field 'mTotalPriceText'");
    target.mTotalPriceText = finder.castView(view, 2131230762, "field 'mTotalPriceText'");
    view = finder.findRequiredView(source, 2131230753, "field 'mComboMonthText'");
    target.mComboMonthText = finder.castView(view, 2131230753, "field 'mComboMonthText'");
    view = finder.findRequiredView(source, 2131230754, "field 'mDiscountText'");
    target.mDiscountText = finder.castView(view, 2131230754, "field 'mDiscountText'");
    view = finder.findRequiredView(source, 2131230752, "field 'mPayPriceText'");
    target.mPayPriceText = finder.castView(view, 2131230752, "field 'mPayPriceText'");
    // The commit view is both stored in mCommitText and given a click listener, so its description
    // names both the field and the onClick method.
    view = finder.findRequiredView(source, 2131230745, "field 'mCommitText' and method 'onClick'");
    target.mCommitText = finder.castView(view, 2131230745, "field 'mCommitText'");
    // Each click listener is constructed with this binder and the target activity.
    view.setOnClickListener(
      new AffirmOrderClickListener(this, target)
    );
    view = finder.findRequiredView(source, 2131230747, "field 'mBottomDiscountText'");
    target.mBottomDiscountText = finder.castView(view, 2131230747, "field 'mBottomDiscountText'");
    view = finder.findRequiredView(source, 2131230751, "field 'mBottomPayText'");
    target.mBottomPayText = finder.castView(view, 2131230751, "field 'mBottomPayText'");
    view = finder.findRequiredView(source, 2131230755, "field 'mRemarkEdit'");
    target.mRemarkEdit = finder.castView(view, 2131230755, "field 'mRemarkEdit'");
    view = finder.findRequiredView(source, 2131231617, "field 'mRechargeContainer'");
    target.mRechargeContainer = finder.castView(view, 2131231617, "field 'mRechargeContainer'");
    // This view gets no field, only a click listener, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, 2131230743, "method 'onClick'");
    ((View)view).setOnClickListener(
      new AffirmOrderBinderClickListener(this, target)
    );
  }

  @Override
  public void unbind(T target) {
    // unbind only nulls the fields; the click listeners set in bind stay attached to their views.
    target.mHeadImage = null;
    target.mTitleText = null;
    target.mNameText = null;
    target.mUnitPriceText = null;
    target.mTotalMonthText = null;
    target.mTotalPriceText = null;
    target.mComboMonthText = null;
    target.mDiscountText = null;
    target.mPayPriceText = null;
    target.mCommitText = null;
    target.mBottomDiscountText = null;
    target.mBottomPayText = null;
    target.mRemarkEdit = null;
    target.mRechargeContainer = null;
  }
}
