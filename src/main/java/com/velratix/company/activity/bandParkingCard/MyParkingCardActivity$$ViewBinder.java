/*
 * Finds five views of a MyParkingCardActivity layout by resource id and stores them in the
 * activity's fields: the header, the plate number and owner name texts, and the unbind and
 * recharge buttons. unbind sets all five back to null.
 */
package com.velratix.company.activity.bandParkingCard;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class MyParkingCardActivity$$ViewBinder<T extends MyParkingCardActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, T target, Object source) {
    View view;
    // Each view is looked up and then cast to its field's type. A missing id or a wrong view type
    // makes bind throw, with the quoted field name in the message.
    view = finder.findRequiredView(source, 2131231091, "field 'mCommonHeader'");
    target.mCommonHeader = finder.castView(view, 2131231091, "field 'mCommonHeader'");
    view = finder.findRequiredView(source, 2131231069, "field 'mCarNumTv'");
    target.mCarNumTv = finder.castView(view, 2131231069, "field 'mCarNumTv'");
    view = finder.findRequiredView(source, 2131231070, "field 'mCarOwnerNameTv'");
    target.mCarOwnerNameTv = finder.castView(view, 2131231070, "field 'mCarOwnerNameTv'");
    view = finder.findRequiredView(source, 2131231641, "field 'mRelieveBandBtn'");
    target.mRelieveBandBtn = finder.castView(view, 2131231641, "field 'mRelieveBandBtn'");
    view = finder.findRequiredView(source, 2131231613, "field 'mRechargeBtn'");
    target.mRechargeBtn = finder.castView(view, 2131231613, "field 'mRechargeBtn'");
  }

  /**
   * The same five fields are cleared after the views are released.
   */
  @Override public void unbind(T target) {
    target.mCommonHeader = null;
    target.mCarNumTv = null;
    target.mCarOwnerNameTv = null;
    target.mRelieveBandBtn = null;
    target.mRechargeBtn = null;
  }
}
