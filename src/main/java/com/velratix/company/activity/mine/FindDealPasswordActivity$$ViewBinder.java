/*
 * Connects FindDealPasswordActivity's fields and click handling to its inflated views. bind looks
 * up each required view by its numeric ID and casts it into the matching field. The back image,
 * the get-code text, the commit text and the two cancel layouts also get a debouncing listener
 * that forwards to the activity's single onClick. unbind nulls the same nine fields, so the
 * activity stops holding the views.
 */
package com.velratix.company.activity.mine;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

public class FindDealPasswordActivity$$ViewBinder<T extends FindDealPasswordActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the view is absent, so a layout
    // missing any of these IDs breaks binding instead of leaving a null field.
    view = finder.findRequiredView(source, 2131231277, "field 'mFindDealPasswordBackImage' and method 'onClick'");
    target.mFindDealPasswordBackImage = finder.castView(view, 2131231277, "field 'mFindDealPasswordBackImage'");
    // DebouncingOnClickListener drops rapid repeat taps before doClick runs, and every listener
    // here passes on the tapped view so onClick can branch on its ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The title and the three input fields are bound as fields only and get no listener.
    view = finder.findRequiredView(source, 2131231644, "field 'mReviseDealPswTitle'");
    target.mReviseDealPswTitle = finder.castView(view, 2131231644, "field 'mReviseDealPswTitle'");
    view = finder.findRequiredView(source, 2131231282, "field 'mIdCardNumber'");
    target.mIdCardNumber = finder.castView(view, 2131231282, "field 'mIdCardNumber'");
    view = finder.findRequiredView(source, 2131231281, "field 'mBankCardNumer'");
    target.mBankCardNumer = finder.castView(view, 2131231281, "field 'mBankCardNumer'");
    view = finder.findRequiredView(source, 2131231278, "field 'mDealPasswordCode'");
    target.mDealPasswordCode = finder.castView(view, 2131231278, "field 'mDealPasswordCode'");
    view = finder.findRequiredView(source, 2131231280, "field 'mFindDealPasswordGetCodeText' and method 'onClick'");
    target.mFindDealPasswordGetCodeText = finder.castView(view, 2131231280, "field 'mFindDealPasswordGetCodeText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, 2131231279, "field 'mFindDealPasswordCommitText' and method 'onClick'");
    target.mFindDealPasswordCommitText = finder.castView(view, 2131231279, "field 'mFindDealPasswordCommitText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, 2131231445, "field 'mLlIdCardCancel' and method 'onClick'");
    target.mLlIdCardCancel = finder.castView(view, 2131231445, "field 'mLlIdCardCancel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, 2131231433, "field 'mLlBankCardCancel' and method 'onClick'");
    target.mLlBankCardCancel = finder.castView(view, 2131231433, "field 'mLlBankCardCancel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears every field that bind set, in the same order; the listeners attached in bind are not
   * removed here.
   */
  @Override public void unbind(T target) {
    target.mFindDealPasswordBackImage = null;
    target.mReviseDealPswTitle = null;
    target.mIdCardNumber = null;
    target.mBankCardNumer = null;
    target.mDealPasswordCode = null;
    target.mFindDealPasswordGetCodeText = null;
    target.mFindDealPasswordCommitText = null;
    target.mLlIdCardCancel = null;
    target.mLlBankCardCancel = null;
  }
}
