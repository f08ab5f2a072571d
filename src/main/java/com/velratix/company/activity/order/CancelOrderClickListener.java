/*
 * Forwards a click on the cancel-order view to CancelOrderActivity.onClick.
 * DebouncingOnClickListener filters out rapid repeat clicks before doClick runs, and the clicked
 * view itself is ignored.
 */
package com.velratix.company.activity.order;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CancelOrderClickListener extends DebouncingOnClickListener {
  final CancelOrderActivity$$ViewBinder viewBinder;
  final CancelOrderActivity activity;

  CancelOrderClickListener(CancelOrderActivity$$ViewBinder binder,
      CancelOrderActivity activity) {
    this.viewBinder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick();
  }
}
