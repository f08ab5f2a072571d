/*
 * Forwards debounced clicks to AccountBalanceActivity.onClick, holding the activity and its view
 * binder for as long as the listener lives.
 */
package com.velratix.company.activity.mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AccountBalanceClickListener extends DebouncingOnClickListener {
  final AccountBalanceActivity$$ViewBinder binder;

  final AccountBalanceActivity activity;
  AccountBalanceClickListener(AccountBalanceActivity$$ViewBinder binder, AccountBalanceActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }
  @Override
  public void doClick(
          View view) {
    // The clicked view goes through unchanged, so the activity picks the action.
    activity.onClick(view);
  }
}
