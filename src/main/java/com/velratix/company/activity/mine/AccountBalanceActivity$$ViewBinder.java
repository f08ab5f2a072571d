/*
 * Binds AccountBalanceActivity's views and clicks for ButterKnife. bind finds each required view
 * in source by integer id, casts it into the matching field of target, and attaches debounced
 * click listeners. Every listener forwards to target.onClick, which tells the views apart by id.
 * unbind clears only the five view fields.
 */
package com.velratix.company.activity.mine;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

public class AccountBalanceActivity$$ViewBinder<T extends AccountBalanceActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the id is absent from source. castView
    // fails the same way if the view is not of the field's type, so a layout mismatch shows up at
    // bind time.
    view = finder.findRequiredView(source, 2131231091, "field 'mCommonHeader'");
    target.mCommonHeader = finder.castView(view, 2131231091, "field 'mCommonHeader'");
    view = finder.findRequiredView(source, 2131230957, "field 'mAccountBalanceTv'");
    target.mAccountBalanceTv = finder.castView(view, 2131230957, "field 'mAccountBalanceTv'");
    view = finder.findRequiredView(source, 2131230956, "field 'mAccountBalanceTips'");
    target.mAccountBalanceTips = finder.castView(view, 2131230956, "field 'mAccountBalanceTips'");
    view = finder.findRequiredView(source, 2131231612, "field 'mRechargeAccountBtn' and method 'onClick'");
    target.mRechargeAccountBtn = finder.castView(view, 2131231612, "field 'mRechargeAccountBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, 2131231741, "field 'mTransferAccountBtn' and method 'onClick'");
    target.mTransferAccountBtn = finder.castView(view, 2131231741, "field 'mTransferAccountBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view has a click handler but no field, so nothing is stored for it and unbind has
    // nothing to clear.
    view = finder.findRequiredView(source, 2131231304, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // The listeners set in bind stay on the views; only the references held by the activity are
    // dropped.
    target.mCommonHeader = null;
    target.mAccountBalanceTv = null;
    target.mAccountBalanceTips = null;
    target.mRechargeAccountBtn = null;
    target.mTransferAccountBtn = null;
  }
}
