/*
 * Sends a withdraw-all click, debounced by ButterKnife, to AccountFrgment.onClick.
 */
package com.velratix.company.fragment.mineFragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AccountWithdrawAllClickListener extends DebouncingOnClickListener {
    final AccountFrgment$$ViewBinder accountBinder;
    final AccountFrgment accountFragment;

    AccountWithdrawAllClickListener(AccountFrgment$$ViewBinder accountBinder, AccountFrgment accountFragment) {
        this.accountBinder=accountBinder;
        this.accountFragment=accountFragment;
    }

    @Override
    public void doClick(View view) {
        // A second tap made before the main looper runs ButterKnife's posted re-enable never
        // reaches this method.
        accountFragment.onClick(view);
    }
}
