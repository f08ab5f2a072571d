/*
 * Close callback for a confirmation dialog. When the user confirms, it closes the dialog and
 * starts OrderDetailActivity's cancel flow for the captured transfer, passing the
 * cancel_success_tips text and the refund_operate_success_toast text.
 */
package com.velratix.company.activity.mine;

import android.app.Dialog;

import com.velratix.company.R;
import com.velratix.company.base.BaseApplication;
import com.velratix.company.bean.OrderDetailBean;
import com.velratix.company.views.CommonDialog;

class OrderDetailConfirmDialogListener implements CommonDialog.OnCloseListener {
    final OrderDetailActivity activity;
    final OrderDetailBean.ResultBean.TransferListBean transferBean;

    OrderDetailConfirmDialogListener(OrderDetailActivity activity, OrderDetailBean.ResultBean.TransferListBean transferBean) {
        this.activity = activity;
        this.transferBean = transferBean;
    }

    @Override
    public void onClick(Dialog dialog, boolean confirm) {
        // A non-confirm press returns here without dismissing the dialog or touching the transfer.
        if(confirm){
            dialog.dismiss();
            activity.startCancelFlow(transferBean,BaseApplication.getInstance().getResources().getString(R.string.cancel_success_tips),BaseApplication.getInstance().getResources().getString(R.string.refund_operate_success_toast));
        }
    }
}
