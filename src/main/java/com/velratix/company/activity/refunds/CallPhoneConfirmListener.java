/*
 * Close listener for the customer service call dialog. On confirm it dials the number currently
 * held in the activity's phoneNumber field via callPhone and dismisses the dialog; on cancel it
 * does nothing itself.
 */
package com.velratix.company.activity.refunds;

import android.app.Dialog;

import com.velratix.company.views.CommonDialog;

class CallPhoneConfirmListener implements CommonDialog.OnCloseListener {
    final RefundsAndAfterSalesActivity activity;

    CallPhoneConfirmListener(RefundsAndAfterSalesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(Dialog dialog, boolean confirm) {
        if (confirm) {
            activity.callPhone(activity.phoneNumber);
            dialog.dismiss();
        }
    }
}
