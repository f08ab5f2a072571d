/*
 * Binds BindCardActivity's form views for ButterKnife. Each required view is found in source by
 * integer id, cast to its field's type and stored on target. Three views get debounced listeners
 * that all call target.onClick, which separates them by id. unbind clears the eleven fields but
 * leaves the listeners attached.
 */
package com.velratix.company.activity.mine;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

public class BindCardActivity$$ViewBinder<T extends BindCardActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // A missing id or a wrong view type fails here, with the quoted field name in the message,
    // rather than later as a null field.
    view = finder.findRequiredView(source, 2131230775, "field 'mTopLayout'");
    target.mTopLayout = finder.castView(view, 2131230775, "field 'mTopLayout'");
    view = finder.findRequiredView(source, 2131230772, "field 'mNameEdit'");
    target.mNameEdit = finder.castView(view, 2131230772, "field 'mNameEdit'");
    view = finder.findRequiredView(source, 2131230771, "field 'mIdCardEdit'");
    target.mIdCardEdit = finder.castView(view, 2131230771, "field 'mIdCardEdit'");
    view = finder.findRequiredView(source, 2131230765, "field 'mBankCardEdit'");
    target.mBankCardEdit = finder.castView(view, 2131230765, "field 'mBankCardEdit'");
    view = finder.findRequiredView(source, 2131230773, "field 'mPhoneNumEdit'");
    target.mPhoneNumEdit = finder.castView(view, 2131230773, "field 'mPhoneNumEdit'");
    view = finder.findRequiredView(source, 2131230769, "field 'mDealPasswordEdit'");
    target.mDealPasswordEdit = finder.castView(view, 2131230769, "field 'mDealPasswordEdit'");
    view = finder.findRequiredView(source, 2131230766, "field 'mCodeEdit'");
    target.mCodeEdit = finder.castView(view, 2131230766, "field 'mCodeEdit'");
    view = finder.findRequiredView(source, 2131230767, "field 'mCodeTipsText'");
    target.mCodeTipsText = finder.castView(view, 2131230767, "field 'mCodeTipsText'");
    view = finder.findRequiredView(source, 2131230770, "field 'mGetCodeText' and method 'onClick'");
    target.mGetCodeText = finder.castView(view, 2131230770, "field 'mGetCodeText'");
    // DebouncingOnClickListener ignores further clicks until the main thread runs its posted
    // re-enable step, so a rapid double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, 2131230774, "field 'mTitleText'");
    target.mTitleText = finder.castView(view, 2131230774, "field 'mTitleText'");
    view = finder.findRequiredView(source, 2131230768, "field 'mCommitText' and method 'onClick'");
    target.mCommitText = finder.castView(view, 2131230768, "field 'mCommitText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back view is bound only for its click and has no field, so unbind has nothing to clear
    // for it.
    view = finder.findRequiredView(source, 2131230764, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields lets the activity drop its references to the views once the layout is
    // gone.
    target.mTopLayout = null;
    target.mNameEdit = null;
    target.mIdCardEdit = null;
    target.mBankCardEdit = null;
    target.mPhoneNumEdit = null;
    target.mDealPasswordEdit = null;
    target.mCodeEdit = null;
    target.mCodeTipsText = null;
    target.mGetCodeText = null;
    target.mTitleText = null;
    target.mCommitText = null;
  }
}
