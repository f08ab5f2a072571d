/*
 * Connects each @Bind field of BackMoneyDetailActivity to its view, and later lets those views go.
 * bind finds every view through the Finder from the given source and casts it to the field's
 * declared type, in the order the fields are declared. unbind sets the same eighteen fields back
 * to null. bind must run before the activity touches any of these fields, and after unbind each of
 * them is null again.
 */
package com.velratix.company.activity.share;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.velratix.company.views.CommonHeader;

/**
 * T is bounded by BackMoneyDetailActivity, so the binder can write that class's package-private
 * view fields directly; subclasses are accepted too.
 */
public class BackMoneyDetailActivity$$ViewBinder<T extends BackMoneyDetailActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each value is held only until castView assigns it to
    // its field.
    View view;
    // findRequiredView fails instead of returning null when the view is absent, and the quoted
    // text names the field in that failure, so a layout lacking one of these views stops binding
    // here.
    view = finder.findRequiredView(source, 2131231631, "field 'mRecyclerView'");
    // castView gets the same number and label again and casts to the field's type, so a view of
    // another class fails at this point.
    target.mRecyclerView = finder.castView(view, 2131231631, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, 2131231020, "field 'mAll'");
    target.mAll = finder.castView(view, 2131231020, "field 'mAll'");
    view = finder.findRequiredView(source, 2131231110, "field 'mCovertYet'");
    target.mCovertYet = finder.castView(view, 2131231110, "field 'mCovertYet'");
    view = finder.findRequiredView(source, 2131231485, "field 'mNoConvert'");
    target.mNoConvert = finder.castView(view, 2131231485, "field 'mNoConvert'");
    view = finder.findRequiredView(source, 2131231421, "field 'mLast7Days'");
    target.mLast7Days = finder.castView(view, 2131231421, "field 'mLast7Days'");
    view = finder.findRequiredView(source, 2131230742, "field 'mAMonth'");
    target.mAMonth = finder.castView(view, 2131230742, "field 'mAMonth'");
    view = finder.findRequiredView(source, 2131231719, "field 'mThreeMonth'");
    target.mThreeMonth = finder.castView(view, 2131231719, "field 'mThreeMonth'");
    view = finder.findRequiredView(source, 2131231691, "field 'mSixMonth'");
    target.mSixMonth = finder.castView(view, 2131231691, "field 'mSixMonth'");
    view = finder.findRequiredView(source, 2131231607, "field 'mRadioState'");
    target.mRadioState = finder.castView(view, 2131231607, "field 'mRadioState'");
    view = finder.findRequiredView(source, 2131231608, "field 'mRadioTime'");
    target.mRadioTime = finder.castView(view, 2131231608, "field 'mRadioTime'");
    // mCommonHeader is looked up with the same number that the header field uses in the other two
    // binders of this package.
    view = finder.findRequiredView(source, 2131231091, "field 'mCommonHeader'");
    target.mCommonHeader = finder.castView(view, 2131231091, "field 'mCommonHeader'");
    view = finder.findRequiredView(source, 2131231609, "field 'mRbQuery'");
    target.mRbQuery = finder.castView(view, 2131231609, "field 'mRbQuery'");
    view = finder.findRequiredView(source, 2131231700, "field 'mStartDateTv'");
    target.mStartDateTv = finder.castView(view, 2131231700, "field 'mStartDateTv'");
    view = finder.findRequiredView(source, 2131231128, "field 'mEndDateTv'");
    target.mEndDateTv = finder.castView(view, 2131231128, "field 'mEndDateTv'");
    view = finder.findRequiredView(source, 2131231524, "field 'mProduct'");
    target.mProduct = finder.castView(view, 2131231524, "field 'mProduct'");
    view = finder.findRequiredView(source, 2131231104, "field 'mConvertPercent'");
    target.mConvertPercent = finder.castView(view, 2131231104, "field 'mConvertPercent'");
    view = finder.findRequiredView(source, 2131231064, "field 'mCanConvertMoney'");
    target.mCanConvertMoney = finder.castView(view, 2131231064, "field 'mCanConvertMoney'");
    view = finder.findRequiredView(source, 2131231105, "field 'mConvertTime'");
    target.mConvertTime = finder.castView(view, 2131231105, "field 'mConvertTime'");
  }

  /**
   * Clears the fields in the same order bind set them, so the activity stops holding its views;
   * code that reads them afterwards sees null.
   */
  @Override
  public void unbind(T target) {
    target.mRecyclerView = null;
    target.mAll = null;
    target.mCovertYet = null;
    target.mNoConvert = null;
    target.mLast7Days = null;
    target.mAMonth = null;
    target.mThreeMonth = null;
    target.mSixMonth = null;
    target.mRadioState = null;
    target.mRadioTime = null;
    target.mCommonHeader = null;
    target.mRbQuery = null;
    target.mStartDateTv = null;
    target.mEndDateTv = null;
    target.mProduct = null;
    target.mConvertPercent = null;
    target.mCanConvertMoney = null;
    target.mConvertTime = null;
  }
}
