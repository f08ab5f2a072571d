/*
 * Connects the reset-trade-password activity to its layout. bind looks up each required view in
 * source by resource id, casts it to the type of the matching field on the target, and stores it
 * there. For the two clear rows, the submit button and the header's back view, bind also attaches
 * a click listener built from this binder and the target. findRequiredView throws when a view is
 * absent and puts the description string in its message, so every id here must exist in the
 * layout. unbind nulls every field that bind assigned, so the target does not keep views after it
 * is unbound.
 */
package com.velratix.company.activity.mine;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.velratix.company.R;

/**
 * Typed on the activity or a subclass, so one binder can assign the package-visible fields of
 * either.
 */
public class ResetReallyDealPasswordActivity$$ViewBinder<T extends ResetReallyDealPasswordActivity>
        implements ViewBinder<T> {
    @Override
    public void bind(final Finder finder, final T target, Object source) {
        View view;
        // Each pair of calls first finds the view and then casts it. castView gets the id and
        // field name again so that a type mismatch is reported against the right field.
        view = (View) finder.findRequiredView(source, R.id.common_header, "field 'mCommonHeader'");
        target.mCommonHeader = finder.castView(view, R.id.common_header, "field 'mCommonHeader'");
        view = (View) finder.findRequiredView(source, R.id.activity_reset_def_psw_code, "field 'mResetPswDealCode'");
        target.mResetPswDealCode = finder.castView(view, R.id.activity_reset_def_psw_code, "field 'mResetPswDealCode'");
        view = (View) finder.findRequiredView(source, R.id.img_reset_deal_cancel, "field 'mImgResetDealCancel'");
        target.mImgResetDealCancel = finder.castView(view, R.id.img_reset_deal_cancel, "field 'mImgResetDealCancel'");
        // This view is both a field and a click source, so its description names the field and
        // onClick. The listener is set on the same view object that was just cast.
        view = (View) finder.findRequiredView(source, R.id.ll_reset_deal_cancel, "field 'mLlResetDealCancel' and method 'onClick'");
        target.mLlResetDealCancel = finder.castView(view, R.id.ll_reset_deal_cancel, "field 'mLlResetDealCancel'");
        view.setOnClickListener(new ResetReallyDealPasswordClearPasswordClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.activity_reset_deal_psw_affirm_code, "field 'mResetDealPswAffirmCode'");
        target.mResetDealPswAffirmCode = finder.castView(view, R.id.activity_reset_deal_psw_affirm_code, "field 'mResetDealPswAffirmCode'");
        view = (View) finder.findRequiredView(source, R.id.img_reset_affirm_cancel, "field 'mImgResetAffirmCancel'");
        target.mImgResetAffirmCancel = finder.castView(view, R.id.img_reset_affirm_cancel, "field 'mImgResetAffirmCancel'");
        view = (View) finder.findRequiredView(source, R.id.ll_reset_affirm_cancel, "field 'mLlResetAffirmCancel' and method 'onClick'");
        target.mLlResetAffirmCancel = finder.castView(view, R.id.ll_reset_affirm_cancel, "field 'mLlResetAffirmCancel'");
        view.setOnClickListener(new ResetReallyDealPasswordClearConfirmClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.activity_reset_deal_psw_rootview, "field 'mActivityResetDealPswRootview'");
        target.mActivityResetDealPswRootview = finder.castView(view, R.id.activity_reset_deal_psw_rootview, "field 'mActivityResetDealPswRootview'");
        view = (View) finder.findRequiredView(source, R.id.activity_reset_psw_scroll, "field 'mActivityResetPswScroll'");
        target.mActivityResetPswScroll = finder.castView(view, R.id.activity_reset_psw_scroll, "field 'mActivityResetPswScroll'");
        // The submit button gets its own listener object, separate from the clear-row listeners,
        // and each listener wraps the same target.
        view = (View) finder.findRequiredView(source, R.id.btn, "field 'btn' and method 'onClick'");
        target.btn = finder.castView(view, R.id.btn, "field 'btn'");
        view.setOnClickListener(new ResetReallyDealPasswordSubmitClickListener(this, target));
        ((View) finder.findRequiredView(source, R.id.header_left, "method 'onClick'"))
                .setOnClickListener(new ResetReallyDealPasswordBackClickListener(this, target));
    }

    /**
     * Nulls the same ten fields that bind assigned. header_left is never stored in a field, so it
     * needs no reset here.
     */
    @Override
    public void unbind(T target) {
        target.mCommonHeader = null; target.mResetPswDealCode = null; target.mImgResetDealCancel = null;
        target.mLlResetDealCancel = null; target.mResetDealPswAffirmCode = null;
        target.mImgResetAffirmCancel = null; target.mLlResetAffirmCancel = null;
        target.mActivityResetDealPswRootview = null; target.mActivityResetPswScroll = null;
        target.btn = null;
    }
}
