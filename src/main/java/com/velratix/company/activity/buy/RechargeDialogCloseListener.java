/*
 * Handles the recharge dialog's close callback: on confirm it dismisses the dialog and calls the
 * activity's getBuildDisplayId; on cancel this listener does nothing.
 */
package com.velratix.company.activity.buy;

import android.app.Dialog;

import com.velratix.company.views.CommonDialog;

    class RechargeDialogCloseListener implements CommonDialog.OnCloseListener {

        
        RechargeDialogCloseListener(BalanceRechargeActivity balanceRechargeActivity) {
            activity = balanceRechargeActivity;
        }


        @Override
        public void onClick(Dialog dialog, boolean confirm) {
            if (confirm) {
                dialog.dismiss();
                activity.getBuildDisplayId();
            }
        }

        final BalanceRechargeActivity activity;

    }
