/*
 * Wires RefundedDetailsActivity to its layout. bind looks up each required view under source by
 * id, casts it to the type of the matching activity field and stores it, then attaches click
 * listeners to four more views. The id and the description passed to each lookup and cast must
 * agree, since the description is what a missing-view or wrong-type failure reports. unbind later
 * clears the same eighteen fields but leaves the listeners on their views.
 */
package com.velratix.company.activity.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

/**
 * Bounding T by RefundedDetailsActivity lets bind and unbind write the activity's package-private
 * view fields directly, so those fields cannot be made private while this class sits in the same
 * package.
 */
public class RefundedDetailsActivity$$ViewBinder<T extends RefundedDetailsActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each cast and each setOnClickListener call applies
    // to the view found just before it.
    View view;
    // findRequiredView fails when no view with this id exists under source, and its message quotes
    // the description; binding stops there and no later field is set.
    view = finder.findRequiredView(source, 2131230881, "field 'mTopSuccessTimeText'");
    // castView returns the view as the field's declared type, TextView here, and fails with the
    // same description if the view has another class.
    target.mTopSuccessTimeText = finder.castView(view, 2131230881, "field 'mTopSuccessTimeText'");
    view = finder.findRequiredView(source, 2131230880, "field 'mBottomSuccessTimeText'");
    target.mBottomSuccessTimeText = finder.castView(view, 2131230880, "field 'mBottomSuccessTimeText'");
    view = finder.findRequiredView(source, 2131230883, "field 'mTopTotalMoneyText'");
    target.mTopTotalMoneyText = finder.castView(view, 2131230883, "field 'mTopTotalMoneyText'");
    view = finder.findRequiredView(source, 2131230876, "field 'mBottomTotalMoneyText'");
    target.mBottomTotalMoneyText = finder.castView(view, 2131230876, "field 'mBottomTotalMoneyText'");
    view = finder.findRequiredView(source, 2131230868, "field 'mTopApplyTimeText'");
    target.mTopApplyTimeText = finder.castView(view, 2131230868, "field 'mTopApplyTimeText'");
    view = finder.findRequiredView(source, 2131230867, "field 'mBottomApplyTimeText'");
    target.mBottomApplyTimeText = finder.castView(view, 2131230867, "field 'mBottomApplyTimeText'");
    view = finder.findRequiredView(source, 2131230865, "field 'mAcceptTimeText'");
    target.mAcceptTimeText = finder.castView(view, 2131230865, "field 'mAcceptTimeText'");
    view = finder.findRequiredView(source, 2131230875, "field 'mNameText'");
    target.mNameText = finder.castView(view, 2131230875, "field 'mNameText'");
    view = finder.findRequiredView(source, 2131230884, "field 'mUnitPriceText'");
    target.mUnitPriceText = finder.castView(view, 2131230884, "field 'mUnitPriceText'");
    view = finder.findRequiredView(source, 2131230874, "field 'mBuyCountText'");
    target.mBuyCountText = finder.castView(view, 2131230874, "field 'mBuyCountText'");
    view = finder.findRequiredView(source, 2131230878, "field 'mReasonText'");
    target.mReasonText = finder.castView(view, 2131230878, "field 'mReasonText'");
    view = finder.findRequiredView(source, 2131230866, "field 'mApplyCountText'");
    target.mApplyCountText = finder.castView(view, 2131230866, "field 'mApplyCountText'");
    view = finder.findRequiredView(source, 2131230879, "field 'mRefundNumText'");
    target.mRefundNumText = finder.castView(view, 2131230879, "field 'mRefundNumText'");
    view = finder.findRequiredView(source, 2131231640, "field 'mRefundsTitleTv'");
    target.mRefundsTitleTv = finder.castView(view, 2131231640, "field 'mRefundsTitleTv'");
    // mRefundsTitleIv and the progress image below are ImageViews, so castView yields ImageView
    // for these two and TextView for the other fields.
    view = finder.findRequiredView(source, 2131231639, "field 'mRefundsTitleIv'");
    target.mRefundsTitleIv = finder.castView(view, 2131231639, "field 'mRefundsTitleIv'");
    view = finder.findRequiredView(source, 2131230877, "field 'mAcRefundDetailsProgressImage'");
    target.mAcRefundDetailsProgressImage = finder.castView(view, 2131230877, "field 'mAcRefundDetailsProgressImage'");
    view = finder.findRequiredView(source, 2131231638, "field 'mRefundsState'");
    target.mRefundsState = finder.castView(view, 2131231638, "field 'mRefundsState'");
    view = finder.findRequiredView(source, 2131231633, "field 'mTitleText'");
    target.mTitleText = finder.castView(view, 2131231633, "field 'mTitleText'");
    // The last four views are bound only for clicks; no field holds them, so unbind has nothing of
    // theirs to clear.
    view = finder.findRequiredView(source, 2131230869, "method 'onClick'");
    // Each listener is built from this binder and the target, the same pair of arguments
    // CancelOrderClickListener takes.
    view.setOnClickListener(new RefundedBackClickListener(this, target));
    view = finder.findRequiredView(source, 2131230873, "method 'onClick'");
    view.setOnClickListener(new RefundedOnlineServiceClickListener(this, target));
    view = finder.findRequiredView(source, 2131230870, "method 'onClick'");
    view.setOnClickListener(new RefundedCallServiceClickListener(this, target));
    view = finder.findRequiredView(source, 2131230871, "method 'onClick'");
    view.setOnClickListener(new RefundedHelpClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.mTopSuccessTimeText = null;
    target.mBottomSuccessTimeText = null;
    target.mTopTotalMoneyText = null;
    target.mBottomTotalMoneyText = null;
    target.mTopApplyTimeText = null;
    target.mBottomApplyTimeText = null;
    target.mAcceptTimeText = null;
    target.mNameText = null;
    target.mUnitPriceText = null;
    target.mBuyCountText = null;
    target.mReasonText = null;
    target.mApplyCountText = null;
    target.mRefundNumText = null;
    target.mRefundsTitleTv = null;
    target.mRefundsTitleIv = null;
    target.mAcRefundDetailsProgressImage = null;
    target.mRefundsState = null;
    target.mTitleText = null;
  }
}
