/*
 * Binds VoucherActivity's layout. Six views are looked up as required, cast to their field types
 * and stored. The back button and the unused and used tab areas each get their own debounced
 * listener, and all three call target.onClick, which decides the action by view id. unbind nulls
 * the six fields.
 */
package com.velratix.company.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.velratix.company.R;

public class VoucherActivity$$ViewBinder<T extends VoucherActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // castView casts the view to the field's declared type. The quoted text identifies the field
    // in the error raised when the id is absent or the type does not match.
    target.mTopLayout = finder.castView(finder.findRequiredView(source, R.id.top_layout, "field 'mTopLayout'"), R.id.top_layout, "field 'mTopLayout'");
    target.mVoucherViewpager = finder.castView(finder.findRequiredView(source, R.id.voucher_viewpager, "field 'mVoucherViewpager'"), R.id.voucher_viewpager, "field 'mVoucherViewpager'");
    target.mTitleText = finder.castView(finder.findRequiredView(source, R.id.title_text, "field 'mTitleText'"), R.id.title_text, "field 'mTitleText'");
    target.mUnusedText = finder.castView(finder.findRequiredView(source, R.id.unused_text, "field 'mUnusedText'"), R.id.unused_text, "field 'mUnusedText'");
    target.mUsedText = finder.castView(finder.findRequiredView(source, R.id.used_text, "field 'mUsedText'"), R.id.used_text, "field 'mUsedText'");
    target.mTab = finder.castView(finder.findRequiredView(source, R.id.tab, "field 'mTab'"), R.id.tab, "field 'mTab'");
    // These three views are not kept in fields; only their listeners refer back to the activity.
    view = finder.findRequiredView(source, R.id.back_btn, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.unused_layout, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.used_layout, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Only the six fields are cleared, and the click listeners stay on their views.
   */
  @Override public void unbind(T target) {
    target.mTopLayout = null;
    target.mVoucherViewpager = null;
    target.mTitleText = null;
    target.mUnusedText = null;
    target.mUsedText = null;
    target.mTab = null;
  }
}
