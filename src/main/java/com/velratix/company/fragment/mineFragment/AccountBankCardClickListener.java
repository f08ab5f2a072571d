/*
 * A Butter Knife DebouncingOnClickListener whose doClick passes the view to
 * AccountFrgment.onClick, so a repeat click inside the debounce window never reaches the fragment.
 */
package com.velratix.company.fragment.mineFragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AccountBankCardClickListener extends DebouncingOnClickListener {
  final AccountFrgment$$ViewBinder binder;

  final AccountFrgment accountFragment;

  AccountBankCardClickListener(AccountFrgment$$ViewBinder binder, AccountFrgment accountFragment) {
    this.binder = binder;
    this.accountFragment = accountFragment;
  }

  public void doClick(View view) {
    this.accountFragment.onClick(view);
  }
}
