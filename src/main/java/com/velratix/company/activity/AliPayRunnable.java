/*
 * Runs a blocking Alipay payment with the params from PayBean. It hands the SDK's result map to
 * the activity's handler as a message with what 1.
 */
package com.velratix.company.activity;

import android.os.Message;

import com.alipay.sdk.app.PayTask;
import com.velratix.company.bean.PayBean;
import com.velratix.company.utils.DebugUtil;

import java.util.Map;

class AliPayRunnable implements Runnable {

    final ConfirmPayActivity activity;
    final PayBean bean;

    AliPayRunnable(ConfirmPayActivity confirmPayActivity, PayBean payBean) {
        this.activity = confirmPayActivity;
        this.bean = payBean;
    }

    @Override
    public void run() {
        String params
                = bean.getResult().getParams();
        DebugUtil.error("params=" + params);
        PayTask alipay = new PayTask(activity);
        // payV2 blocks until the payment flow ends, so this runnable must run off the main thread.
        // Passing true asks the SDK to show its loading UI.
        Map<String, String> result = alipay.payV2(params, true);
        Message msg = new Message();
        msg.what = 1;
        msg.obj = result;
        activity.handler.sendMessage(msg);
    }
}
