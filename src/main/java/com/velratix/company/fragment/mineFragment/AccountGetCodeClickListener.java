/*
 * A debounced click listener: Butter Knife calls doClick only outside the debounce window, and
 * doClick hands the clicked view to AccountFrgment.onClick unchanged.
 */
package com.velratix.company.fragment.mineFragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AccountGetCodeClickListener extends DebouncingOnClickListener {
  final AccountFrgment$$ViewBinder binder;

  final AccountFrgment accountFragment;

  AccountGetCodeClickListener(AccountFrgment$$ViewBinder binder, AccountFrgment accountFragment) {
    this.binder = binder;
    this.accountFragment = accountFragment;
  }

  public void doClick(View view) {
    this.accountFragment.onClick(view);
  }
}
