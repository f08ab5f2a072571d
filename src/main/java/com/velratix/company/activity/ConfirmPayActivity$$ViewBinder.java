/*
 * Wires the confirm-payment screen's views into ConfirmPayActivity. bind looks up each of fifteen
 * views by resource id in the given source, casts it to the type of the matching field and stores
 * it on the target, and unbind clears the same fifteen fields. The activity's view fields stay
 * null until bind has run. When a field is added or removed, both methods must be changed
 * together.
 */
package com.velratix.company.activity;

import android.view.View;

import butterknife.ButterKnife;

/**
 * The type bound lets bind write the activity's fields directly, so those fields must not be
 * private and this class must stay in the activity's package.
 */
public class ConfirmPayActivity$$ViewBinder<T extends com.velratix.company.activity.ConfirmPayActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // With ButterKnife, findRequiredView fails instead of returning null when the id is absent
    // from the layout, and the quoted field name is what that failure reports. castView then
    // converts the view to the declared field type. Every pair below follows this pattern.
    view = finder.findRequiredView(source, 2131231501, "field 'mOrderNumberPayTv'");
    target.mOrderNumberPayTv = finder.castView(view, 2131231501, "field 'mOrderNumberPayTv'");
    view = finder.findRequiredView(source, 2131231515, "field 'mPayTimeTv'");
    target.mPayTimeTv = finder.castView(view, 2131231515, "field 'mPayTimeTv'");
    view = finder.findRequiredView(source, 2131230793, "field 'mTopLayout'");
    target.mTopLayout = finder.castView(view, 2131230793, "field 'mTopLayout'");
    view = finder.findRequiredView(source, 2131231774, "field 'mWechatPayRl'");
    target.mWechatPayRl = finder.castView(view, 2131231774, "field 'mWechatPayRl'");
    view = finder.findRequiredView(source, 2131231019, "field 'mAlipayRl'");
    target.mAlipayRl = finder.castView(view, 2131231019, "field 'mAlipayRl'");
    view = finder.findRequiredView(source, 2131231322, "field 'mIcbcPayRl'");
    target.mIcbcPayRl = finder.castView(view, 2131231322, "field 'mIcbcPayRl'");
    view = finder.findRequiredView(source, 2131231310, "field 'mHelp'");
    target.mHelp = finder.castView(view, 2131231310, "field 'mHelp'");
    view = finder.findRequiredView(source, 2131230792, "field 'mBackImage'");
    target.mBackImage = finder.castView(view, 2131230792, "field 'mBackImage'");
    view = finder.findRequiredView(source, 2131231050, "field 'mBigMoneyPayRl'");
    target.mBigMoneyPayRl = finder.castView(view, 2131231050, "field 'mBigMoneyPayRl'");
    view = finder.findRequiredView(source, 2131231751, "field 'mUnionPayRl'");
    target.mUnionPayRl = finder.castView(view, 2131231751, "field 'mUnionPayRl'");
    view = finder.findRequiredView(source, 2131231034, "field 'mBalancePayRl'");
    target.mBalancePayRl = finder.castView(view, 2131231034, "field 'mBalancePayRl'");
    view = finder.findRequiredView(source, 2131231032, "field 'mBalanceMoney'");
    target.mBalanceMoney = finder.castView(view, 2131231032, "field 'mBalanceMoney'");
    view = finder.findRequiredView(source, 2131231035, "field 'mBalanceRechargeBtn'");
    target.mBalanceRechargeBtn = finder.castView(view, 2131231035, "field 'mBalanceRechargeBtn'");
    view = finder.findRequiredView(source, 2131230794, "field 'mTitleText'");
    target.mTitleText = finder.castView(view, 2131230794, "field 'mTitleText'");
    view = finder.findRequiredView(source, 2131231623, "field 'mRechargeInfoTv'");
    target.mRechargeInfoTv = finder.castView(view, 2131231623, "field 'mRechargeInfoTv'");
  }

  /**
   * Clears every reference that bind set, so the target keeps no views after unbinding.
   */
  @Override public void unbind(T target) {
    target.mOrderNumberPayTv = null;
    target.mPayTimeTv = null;
    target.mTopLayout = null;
    target.mWechatPayRl = null;
    target.mAlipayRl = null;
    target.mIcbcPayRl = null;
    target.mHelp = null;
    target.mBackImage = null;
    target.mBigMoneyPayRl = null;
    target.mUnionPayRl = null;
    target.mBalancePayRl = null;
    target.mBalanceMoney = null;
    target.mBalanceRechargeBtn = null;
    target.mTitleText = null;
    target.mRechargeInfoTv = null;
  }
}
