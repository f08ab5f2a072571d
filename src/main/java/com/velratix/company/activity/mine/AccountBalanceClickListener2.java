/*
 * Forwards clicks on the account balance views to AccountBalanceActivity.onClick. Butterknife's
 * DebouncingOnClickListener base drops rapid repeat clicks before doClick runs.
 */
package com.velratix.company.activity.mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AccountBalanceClickListener2 extends DebouncingOnClickListener {
    final AccountBalanceActivity$$ViewBinder binder;
    final AccountBalanceActivity activity;

    AccountBalanceClickListener2(AccountBalanceActivity$$ViewBinder context, AccountBalanceActivity context1) {
        binder = context;
        activity = context1;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
