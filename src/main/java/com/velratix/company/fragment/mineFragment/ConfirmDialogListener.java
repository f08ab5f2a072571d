/*
 * On confirm, calls submitCashApply on the fragment and then dismisses the dialog; on cancel it
 * does neither, so the dialog stays as it is.
 */
package com.velratix.company.fragment.mineFragment;

import android.app.Dialog;

import com.velratix.company.views.CommonDialog;

class ConfirmDialogListener implements CommonDialog.OnCloseListener {
    final AccountFrgment accountFragment;

    ConfirmDialogListener(AccountFrgment accountFragment) {
        this.accountFragment = accountFragment;
    }

    @Override
    public void onClick(Dialog dialog, boolean confirmed) {
        if (confirmed) {
            accountFragment.submitCashApply();
            dialog.dismiss();
        }
    }
}
