/*
 * Sends clicks on one bound view to ModifyLoginPasswordActivity.onClick, passing the view so the
 * shared handler can branch on it; the ButterKnife base class drops quick repeat taps.
 */
package com.velratix.company.activity.mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ModifyLoginPasswordSubmitClickListener extends DebouncingOnClickListener {
    final ModifyLoginPasswordActivity$$ViewBinder binder;
    final ModifyLoginPasswordActivity activity;

    ModifyLoginPasswordSubmitClickListener(ModifyLoginPasswordActivity$$ViewBinder viewBinder, ModifyLoginPasswordActivity context) {
        binder = viewBinder;
        activity = context;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
