/*
 * Close listener for a CommonDialog on the pay-success screen. When the flag is true, it dismisses
 * the dialog and opens order detail with 1. When the flag is false, it returns without touching
 * the dialog.
 */
package com.velratix.company.activity;

import android.app.Dialog;

import com.velratix.company.views.CommonDialog.OnCloseListener;

class PayOrderSuccessSecondCloseListener implements OnCloseListener {
    final PayOrderSuccessActivity activity;

    PayOrderSuccessSecondCloseListener(PayOrderSuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(Dialog dialog, boolean learnMore) {
        if (!learnMore) {
            return;
        }
        dialog.dismiss();
        activity.openOrderDetail(1);
    }
}
