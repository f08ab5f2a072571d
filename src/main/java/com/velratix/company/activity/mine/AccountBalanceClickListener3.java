/*
 * Forwards clicks to AccountBalanceActivity.onClick through ButterKnife's
 * DebouncingOnClickListener, which ignores further clicks that arrive in quick succession and
 * calls doClick only for the first.
 */
package com.velratix.company.activity.mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AccountBalanceClickListener3 extends DebouncingOnClickListener {
    final AccountBalanceActivity$$ViewBinder binder;
    final AccountBalanceActivity activity;

    AccountBalanceClickListener3(AccountBalanceActivity$$ViewBinder binder, AccountBalanceActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
