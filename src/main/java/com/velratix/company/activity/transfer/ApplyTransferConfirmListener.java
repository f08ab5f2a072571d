/*
 * Dialog close callback for the batch transfer. On confirm it submits the activity's selectedList
 * through the presenter's submitBatchTransfer and then dismisses the dialog. On cancel it does
 * nothing itself.
 */
package com.velratix.company.activity.transfer;

import android.app.Dialog;

import com.velratix.company.presenter.ApplyTransferPresenter;
import com.velratix.company.views.CommonDialog;

class ApplyTransferConfirmListener implements CommonDialog.OnCloseListener {
    final ApplyTransferActivity activity;

    ApplyTransferConfirmListener(ApplyTransferActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(Dialog dialog, boolean confirm) {
        if (confirm) {
            ((ApplyTransferPresenter) this.activity.presenter).submitBatchTransfer(this.activity.selectedList);
            dialog.dismiss();
        }
    }
}
