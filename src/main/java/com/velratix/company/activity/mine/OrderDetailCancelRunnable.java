/*
 * Deferred task that sends a cancel request for one transfer through
 * OrderDetailActivity.requestCancel with the caller's message, then dismisses the loading dialog
 * it was given.
 */
package com.velratix.company.activity.mine;

import com.velratix.company.bean.OrderDetailBean;
import com.velratix.company.views.CustomLoadingDialog;

class OrderDetailCancelRunnable implements Runnable {
    final OrderDetailActivity activity;
    final OrderDetailBean.ResultBean.TransferListBean transferBean;
    final String message;
    final CustomLoadingDialog dialog;

    OrderDetailCancelRunnable(OrderDetailActivity activity, OrderDetailBean.ResultBean.TransferListBean transferBean, String message, CustomLoadingDialog dialog) {
        this.activity = activity;
        this.transferBean = transferBean;
        this.message = message;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        activity.requestCancel(transferBean,message);
        // Dismissal comes after requestCancel returns, so the loading dialog stays visible while
        // the request is being issued.
        dialog.dismiss();
    }
}
