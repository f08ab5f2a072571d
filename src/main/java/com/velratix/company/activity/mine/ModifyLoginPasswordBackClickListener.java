/*
 * Passes clicks on one bound view to ModifyLoginPasswordActivity.onClick with the view itself, so
 * that method must tell controls apart; the ButterKnife base class drops rapid repeat taps first.
 */
package com.velratix.company.activity.mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ModifyLoginPasswordBackClickListener extends DebouncingOnClickListener {
    final ModifyLoginPasswordActivity$$ViewBinder binder;
    final ModifyLoginPasswordActivity activity;

    ModifyLoginPasswordBackClickListener(ModifyLoginPasswordActivity$$ViewBinder viewBinder, ModifyLoginPasswordActivity context) {
        binder = viewBinder;
        activity = context;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
