/*
 * Like the star and submit listeners beside it, it leads to the single onOrderClick handler, so
 * that method must tell controls apart by the view passed in.
 */
package com.velratix.company.activity.order;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced forwarder that passes the clicked view to OrderCommentActivity.onOrderClick.
 */
class OrderCommentBackClickListener extends DebouncingOnClickListener {
  final OrderCommentActivity$$ViewBinder viewBinder;
  final OrderCommentActivity activity;

  OrderCommentBackClickListener(OrderCommentActivity$$ViewBinder binder,
      OrderCommentActivity activity) {
    this.viewBinder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // No check on the view happens here; the view the click arrived on is passed through as is.
    activity.onOrderClick(view);
  }
}
