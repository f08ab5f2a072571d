/*
 * Binds DiscountConversionActivity's views for ButterKnife. Required views are found by integer id
 * in source, cast, and stored into six fields. Three views get debounced listeners that all
 * forward to target.onClick. unbind clears those six fields and leaves the listeners in place.
 */
package com.velratix.company.activity.mine;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

public class DiscountConversionActivity$$ViewBinder<T extends DiscountConversionActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView and castView both fail with the quoted field description when the id is
    // missing or the view type does not match the field.
    view = finder.findRequiredView(source, 2131230799, "field 'mConversionNumEdit'");
    target.mConversionNumEdit = finder.castView(view, 2131230799, "field 'mConversionNumEdit'");
    view = finder.findRequiredView(source, 2131230800, "field 'mPhoneNumEdit'");
    target.mPhoneNumEdit = finder.castView(view, 2131230800, "field 'mPhoneNumEdit'");
    view = finder.findRequiredView(source, 2131230796, "field 'mCodeEdit'");
    target.mCodeEdit = finder.castView(view, 2131230796, "field 'mCodeEdit'");
    view = finder.findRequiredView(source, 2131230798, "field 'mGetCodeText' and method 'onClick'");
    target.mGetCodeText = finder.castView(view, 2131230798, "field 'mGetCodeText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, 2131231303, "field 'mTitleText'");
    target.mTitleText = finder.castView(view, 2131231303, "field 'mTitleText'");
    // The commit view is both stored and clickable, so it also appears in unbind.
    view = finder.findRequiredView(source, 2131230797, "field 'mAcDiscountConversionCommitText' and method 'onClick'");
    target.mAcDiscountConversionCommitText = finder.castView(view, 2131230797, "field 'mAcDiscountConversionCommitText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back view has a click handler but no field, so nothing is stored or cleared for it.
    view = finder.findRequiredView(source, 2131230795, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mConversionNumEdit = null;
    target.mPhoneNumEdit = null;
    target.mCodeEdit = null;
    target.mGetCodeText = null;
    target.mTitleText = null;
    target.mAcDiscountConversionCommitText = null;
  }
}
