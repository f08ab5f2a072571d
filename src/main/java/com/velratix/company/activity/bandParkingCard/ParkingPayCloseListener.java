/*
 * Dialog close handler for ParkingPayActivity: a confirmed press dismisses the dialog first and
 * then calls submitRecharge, while a cancelled press is ignored by this listener.
 */
package com.velratix.company.activity.bandParkingCard;

import android.app.Dialog;

import com.velratix.company.views.CommonDialog.OnCloseListener;

class ParkingPayCloseListener implements OnCloseListener {
    final ParkingPayActivity activity;

    ParkingPayCloseListener(ParkingPayActivity parkingPayActivity) {
        activity = parkingPayActivity;
    }

    @Override
    public void onClick(Dialog dialog, boolean confirm) {
        if (confirm) {
            dialog.dismiss();
            activity.submitRecharge();
        }

    }
}
