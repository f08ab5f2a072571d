/*
 * On confirm, closes the dialog and then runs the activity's getBuildDisplayId. A cancel does
 * nothing in this listener.
 */
package com.velratix.company.activity.share;

import android.app.Dialog;

import com.velratix.company.views.CommonDialog;

class MyBackMoneyBagConfirmListener implements CommonDialog.OnCloseListener {
    final MyBackMoneyBagActivity activity;

    MyBackMoneyBagConfirmListener(MyBackMoneyBagActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(Dialog dialog, boolean confirm) {
        if (confirm) {
            dialog.dismiss();
            activity.getBuildDisplayId();
        }
    }
}
