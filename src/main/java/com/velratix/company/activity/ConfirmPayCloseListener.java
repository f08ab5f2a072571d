/*
 * Handles the pay-result dialog's buttons. Confirm and cancel both re-check the order's payment
 * status with the current orderResult id; only confirm also dismisses the dialog.
 */
package com.velratix.company.activity;

import android.app.Dialog;

import com.velratix.company.views.CommonDialog;

class ConfirmPayCloseListener implements CommonDialog.OnCloseListener {
    final ConfirmPayActivity activity;

    ConfirmPayCloseListener(ConfirmPayActivity confirmPayActivity) {
        this.activity = confirmPayActivity;
    }

    @Override
    public void onClick(Dialog dialog, boolean confirm) {
        if (confirm) {
            // orderResult must be set before this dialog can be answered, since its id is read on
            // either button.
            String id = activity.orderResult.id;
            activity.validatePayStatus(id);
            dialog.dismiss();
        } else {
            String id = activity.orderResult.id;
            activity.validatePayStatus(id);
        }
    }
}
