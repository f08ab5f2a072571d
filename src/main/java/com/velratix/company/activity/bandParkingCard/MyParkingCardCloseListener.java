/*
 * Dialog close handler for MyParkingCardActivity: a confirmed press dismisses the dialog and then
 * calls unbindCard, while a cancelled press does nothing here.
 */
package com.velratix.company.activity.bandParkingCard;

import android.app.Dialog;

import com.velratix.company.views.CommonDialog.OnCloseListener;

class MyParkingCardCloseListener implements OnCloseListener {
    final MyParkingCardActivity activity;

    MyParkingCardCloseListener(MyParkingCardActivity myParkingCardActivity) {
        activity = myParkingCardActivity;
    }

    @Override
    public void onClick(Dialog dialog, boolean confirm) {
        if (confirm) {
            dialog.dismiss();
            activity.unbindCard();
        }
    }
}
