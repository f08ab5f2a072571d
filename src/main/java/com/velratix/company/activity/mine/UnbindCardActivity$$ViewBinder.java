/*
 * Connects UnbindCardActivity's view fields and click handlers to a layout, and later releases the
 * fields. bind finds each required view in source by numeric id, casts and stores ten of them, and
 * puts debounced listeners that forward to target.onClick on four views, one of which is also
 * stored as mGetCodeText. unbind nulls the ten stored fields and leaves the listeners on their
 * views.
 */
package com.velratix.company.activity.mine;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class UnbindCardActivity$$ViewBinder<T extends com.velratix.company.activity.mine.UnbindCardActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * target is declared final because the anonymous listeners below capture it.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing view makes findRequiredView fail with the quoted description, so every listed id
    // must exist in the layout; castView then fails if the view's class does not match the field.
    view = finder.findRequiredView(source, 2131230942, "field 'mCardInfoLayout'");
    target.mCardInfoLayout = finder.castView(view, 2131230942, "field 'mCardInfoLayout'");
    view = finder.findRequiredView(source, 2131230938, "field 'mConfirmLayout'");
    target.mConfirmLayout = finder.castView(view, 2131230938, "field 'mConfirmLayout'");
    view = finder.findRequiredView(source, 2131230943, "field 'mCardMessageText'");
    target.mCardMessageText = finder.castView(view, 2131230943, "field 'mCardMessageText'");
    view = finder.findRequiredView(source, 2131230945, "field 'mCardTypeText'");
    target.mCardTypeText = finder.castView(view, 2131230945, "field 'mCardTypeText'");
    view = finder.findRequiredView(source, 2131230937, "field 'mConfirmCardMessageText'");
    target.mConfirmCardMessageText = finder.castView(view, 2131230937, "field 'mConfirmCardMessageText'");
    view = finder.findRequiredView(source, 2131230939, "field 'mConfirmCardTypeText'");
    target.mConfirmCardTypeText = finder.castView(view, 2131230939, "field 'mConfirmCardTypeText'");
    // This view both fills a field and gets a listener, so its description names the field and the
    // method.
    view = finder.findRequiredView(source, 2131230941, "field 'mGetCodeText' and method 'onClick'");
    target.mGetCodeText = finder.castView(view, 2131230941, "field 'mGetCodeText'");
    // DebouncingOnClickListener drops a click that arrives before the main thread re-enables
    // clicks after the previous one, so a quick double tap reaches onClick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View v) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, 2131230940, "field 'mDealPasswordEdit'");
    target.mDealPasswordEdit = finder.castView(view, 2131230940, "field 'mDealPasswordEdit'");
    view = finder.findRequiredView(source, 2131230936, "field 'mCodeEdit'");
    target.mCodeEdit = finder.castView(view, 2131230936, "field 'mCodeEdit'");
    view = finder.findRequiredView(source, 2131231748, "field 'mTitleText'");
    target.mTitleText = finder.castView(view, 2131231748, "field 'mTitleText'");
    // These three views are found only to attach listeners; no field keeps them, so unbind has
    // nothing to clear for them.
    view = finder.findRequiredView(source, 2131230934, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View v) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, 2131230946, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View v) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, 2131230935, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View v) {
          target.onClick(v);
        }
      });
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields removes the target's references to the bound views.
    target.mCardInfoLayout = null;
    target.mConfirmLayout = null;
    target.mCardMessageText = null;
    target.mCardTypeText = null;
    target.mConfirmCardMessageText = null;
    target.mConfirmCardTypeText = null;
    target.mGetCodeText = null;
    target.mDealPasswordEdit = null;
    target.mCodeEdit = null;
    target.mTitleText = null;
  }
}
