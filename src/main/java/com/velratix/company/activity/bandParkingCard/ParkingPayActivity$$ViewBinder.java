/*
 * Finds eight views of a ParkingPayActivity layout by resource id and stores them in the
 * activity's fields: the header, the adder-subtractor, the month notice text, the confirm button,
 * the order list, the two amount radio buttons and their group. unbind sets each of these fields
 * back to null.
 */
package com.velratix.company.activity.bandParkingCard;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class ParkingPayActivity$$ViewBinder<T extends ParkingPayActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, T target, Object source) {
    View view;
    // Each lookup is followed by a cast to the field's type. A missing id or a view of another
    // type makes bind throw, and the error message names the field.
    view = finder.findRequiredView(source, 2131231091, "field 'mCommonHeader'");
    target.mCommonHeader = finder.castView(view, 2131231091, "field 'mCommonHeader'");
    view = finder.findRequiredView(source, 2131231016, "field 'mAddSubtractor'");
    target.mAddSubtractor = finder.castView(view, 2131231016, "field 'mAddSubtractor'");
    view = finder.findRequiredView(source, 2131231065, "field 'mCanRechargeMonth'");
    target.mCanRechargeMonth = finder.castView(view, 2131231065, "field 'mCanRechargeMonth'");
    view = finder.findRequiredView(source, 2131231093, "field 'mConfirmBtn'");
    target.mConfirmBtn = finder.castView(view, 2131231093, "field 'mConfirmBtn'");
    // The list view is bound here, but its layout manager and adapter are set later by the
    // activity once orders arrive.
    view = finder.findRequiredView(source, 2131231514, "field 'mPayRecycler'");
    target.mPayRecycler = finder.castView(view, 2131231514, "field 'mPayRecycler'");
    view = finder.findRequiredView(source, 2131231477, "field 'mMoneyOne'");
    target.mMoneyOne = finder.castView(view, 2131231477, "field 'mMoneyOne'");
    view = finder.findRequiredView(source, 2131231478, "field 'mMoneyTwo'");
    target.mMoneyTwo = finder.castView(view, 2131231478, "field 'mMoneyTwo'");
    // The radio group is bound apart from its two buttons, so the activity can reach both the
    // buttons and the group.
    view = finder.findRequiredView(source, 2131231607, "field 'mRadioState'");
    target.mRadioState = finder.castView(view, 2131231607, "field 'mRadioState'");
  }

  /**
   * All eight fields are cleared, so the activity does not hold views after teardown.
   */
  @Override public void unbind(T target) {
    target.mCommonHeader = null;
    target.mAddSubtractor = null;
    target.mCanRechargeMonth = null;
    target.mConfirmBtn = null;
    target.mPayRecycler = null;
    target.mMoneyOne = null;
    target.mMoneyTwo = null;
    target.mRadioState = null;
  }
}
