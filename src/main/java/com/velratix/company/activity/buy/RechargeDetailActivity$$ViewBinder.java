/*
 * Binds the recharge-detail screen's views to their annotated fields and clears them again. bind
 * looks up each id in the source with findRequiredView, which fails with the quoted field
 * description if the view is absent, and then casts the view to the field's type. unbind sets the
 * same ten fields back to null so the activity no longer holds the views.
 */
package com.velratix.company.activity.buy;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.velratix.company.R;

/**
 * Assigns the target's fields directly, so those fields must stay non-private and in this package.
 */
public class RechargeDetailActivity$$ViewBinder<T extends RechargeDetailActivity> implements ViewBinder<T> {
  @Override
  public void bind(Finder finder, final T target, Object source) {
    View view;
    // Each description string names the field it fills and appears only in the failure message for
    // a missing or mistyped view.
    view = finder.findRequiredView(source, R.id.common_header, "field 'mCommonHeader'");
    target.mCommonHeader = finder.castView(view, R.id.common_header, "field 'mCommonHeader'");
    view = finder.findRequiredView(source, R.id.last_7_days, "field 'mLast7Days'");
    target.mLast7Days = finder.castView(view, R.id.last_7_days, "field 'mLast7Days'");
    view = finder.findRequiredView(source, R.id.a_month, "field 'mAMonth'");
    target.mAMonth = finder.castView(view, R.id.a_month, "field 'mAMonth'");
    view = finder.findRequiredView(source, R.id.three_month, "field 'mThreeMonth'");
    target.mThreeMonth = finder.castView(view, R.id.three_month, "field 'mThreeMonth'");
    view = finder.findRequiredView(source, R.id.six_month, "field 'mSixMonth'");
    target.mSixMonth = finder.castView(view, R.id.six_month, "field 'mSixMonth'");
    view = finder.findRequiredView(source, R.id.radio_time, "field 'mRadioTime'");
    target.mRadioTime = finder.castView(view, R.id.radio_time, "field 'mRadioTime'");
    view = finder.findRequiredView(source, R.id.start_date_tv, "field 'mStartDateTv'");
    target.mStartDateTv = finder.castView(view, R.id.start_date_tv, "field 'mStartDateTv'");
    view = finder.findRequiredView(source, R.id.end_date_tv, "field 'mEndDateTv'");
    target.mEndDateTv = finder.castView(view, R.id.end_date_tv, "field 'mEndDateTv'");
    view = finder.findRequiredView(source, R.id.rb_query, "field 'mRbQuery'");
    target.mRbQuery = finder.castView(view, R.id.rb_query, "field 'mRbQuery'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
  }

  @Override
  public void unbind(T target) {
    // Must null every field that bind assigns; a field added to bind but not here keeps its view
    // after unbinding.
    target.mCommonHeader = null;
    target.mLast7Days = null;
    target.mAMonth = null;
    target.mThreeMonth = null;
    target.mSixMonth = null;
    target.mRadioTime = null;
    target.mStartDateTv = null;
    target.mEndDateTv = null;
    target.mRbQuery = null;
    target.mRecyclerView = null;
  }
}
