/*
 * Shows refund data posted by RefundCallback. Message what 0 carries a RefundBean under the Bundle
 * key refundBean, and its result is passed to showRefundDetail.
 */
package com.velratix.company.activity.order;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.velratix.company.bean.RefundBean;

class RefundedHandler extends Handler {
    final RefundedDetailsActivity activity;

    RefundedHandler(RefundedDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if(msg != null) {
            switch (msg.what) {
                case 0:
                    Bundle data = msg.getData();
                    if(data != null) {
                        RefundBean refundBean = (RefundBean) data.getSerializable("refundBean");
                        activity.showRefundDetail(refundBean.result);
                        return;
                    }
                    return;
                // Any other message code is ignored, as is a message 0 without a Bundle.
                default:
                    return;
            }
        }
    }
}
