/*
 * Re-queries transfer status: the refund status when activity.count is 1 and the cancel status for
 * any other count, then cancels loadingDialog2.
 */
package com.velratix.company.activity.mine;

class OrderDetailRefreshRunnable implements Runnable {
    final OrderDetailActivity activity;

    OrderDetailRefreshRunnable(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if(activity.count == 1){
            activity.requestRefundStatus();
        }else {
            activity.requestCancelStatus();
        }
        activity.loadingDialog2.cancel();
    }
}
