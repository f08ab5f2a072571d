/*
 * Connects the thirteen views of the refund application layout to ApplyForRefundsActivity's fields
 * and clears them again. bind finds each id with findRequiredView, which fails with the quoted
 * field description when the view is absent. castView then converts it to the field's type and
 * fails the same way on a type mismatch. unbind sets every one of those fields back to null, so
 * the activity no longer holds the views.
 */
package com.velratix.company.activity.refunds;

import android.view.View;

import butterknife.ButterKnife;

import com.velratix.company.R;

/**
 * The type parameter lets one binder serve ApplyForRefundsActivity and any subclass, since it only
 * touches fields declared there.
 */
public class ApplyForRefundsActivity$$ViewBinder<T extends ApplyForRefundsActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The quoted string is used only in error messages, to name the field the view was meant
        // for.
        view = finder.findRequiredView(source, R.id.common_header, "field 'mCommonHeader'");
        target.mCommonHeader = finder.castView(view, R.id.common_header, "field 'mCommonHeader'");
        view = finder.findRequiredView(source, R.id.top_up_money, "field 'mTopUpMoney'");
        target.mTopUpMoney = finder.castView(view, R.id.top_up_money, "field 'mTopUpMoney'");
        view = finder.findRequiredView(source, R.id.top_up_count, "field 'mTopUpCount'");
        target.mTopUpCount = finder.castView(view, R.id.top_up_count, "field 'mTopUpCount'");
        view = finder.findRequiredView(source, R.id.refunds_count, "field 'mRefundsCount'");
        target.mRefundsCount = finder.castView(view, R.id.refunds_count, "field 'mRefundsCount'");
        view = finder.findRequiredView(source, R.id.refunds_money, "field 'mRefundsMoney'");
        target.mRefundsMoney = finder.castView(view, R.id.refunds_money, "field 'mRefundsMoney'");
        view = finder.findRequiredView(source, R.id.reason_et, "field 'mReasonEt'");
        target.mReasonEt = finder.castView(view, R.id.reason_et, "field 'mReasonEt'");
        view = finder.findRequiredView(source, R.id.confirm_btn, "field 'mConfirmBtn'");
        target.mConfirmBtn = finder.castView(view, R.id.confirm_btn, "field 'mConfirmBtn'");
        view = finder.findRequiredView(source, R.id.order_number, "field 'mOrderNumber'");
        target.mOrderNumber = finder.castView(view, R.id.order_number, "field 'mOrderNumber'");
        view = finder.findRequiredView(source, R.id.recharge_time, "field 'mRechargeTime'");
        target.mRechargeTime = finder.castView(view, R.id.recharge_time, "field 'mRechargeTime'");
        view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
        target.mTitle = finder.castView(view, R.id.title, "field 'mTitle'");
        view = finder.findRequiredView(source, R.id.market_price, "field 'mMarketPrice'");
        target.mMarketPrice = finder.castView(view, R.id.market_price, "field 'mMarketPrice'");
        view = finder.findRequiredView(source, R.id.pay_count, "field 'mPayCount'");
        target.mPayCount = finder.castView(view, R.id.pay_count, "field 'mPayCount'");
        view = finder.findRequiredView(source, R.id.ll_container, "field 'mLlContainer'");
        target.mLlContainer = finder.castView(view, R.id.ll_container, "field 'mLlContainer'");
    }

    @Override
    public void unbind(T target) {
        // Only the references in the target are cleared; the views themselves are not changed.
        target.mCommonHeader = null;
        target.mTopUpMoney = null;
        target.mTopUpCount = null;
        target.mRefundsCount = null;
        target.mRefundsMoney = null;
        target.mReasonEt = null;
        target.mConfirmBtn = null;
        target.mOrderNumber = null;
        target.mRechargeTime = null;
        target.mTitle = null;
        target.mMarketPrice = null;
        target.mPayCount = null;
        target.mLlContainer = null;
    }
}
