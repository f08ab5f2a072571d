/*
 * Runs one Alipay payment for a prepared AliRechargeBean and reports the outcome to the activity's
 * handler.
 */
package com.velratix.company.activity.buy;

import android.os.Message;

import com.alipay.sdk.app.PayTask;
import com.velratix.company.bean.AliRechargeBean;
import com.velratix.company.utils.DebugUtil;

import java.util.Map;

class PayRunnable implements Runnable {
    final BalanceRechargeActivity activity;
    final AliRechargeBean bean;

    PayRunnable(BalanceRechargeActivity activity, AliRechargeBean aliRechargeBean) {
        this.activity = activity;
        this.bean = aliRechargeBean;
    }

    @Override
    public void run() {
        String params = this.bean.getResult().getParams();
        DebugUtil.error("params=" + params);
        PayTask alipay = new PayTask(this.activity);
        // payV2 blocks until the Alipay flow returns. The result map therefore goes back as a
        // Message with what = 1 to the activity's handler instead of being used here.
        Map<String, String> result = alipay.payV2(params, true);
        Message msg = new Message();
        msg.what = 1;
        msg.obj = result;
        this.activity.handler.sendMessage(msg);
    }
}
