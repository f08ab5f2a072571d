/*
 * A Handler tied to MyOrderActivity whose handleMessage ignores every message it receives.
 */
package com.velratix.company.activity.mine;

import android.os.Handler;
import android.os.Message;

class MyOrderHandler extends Handler {

    final MyOrderActivity activity;

    MyOrderHandler(MyOrderActivity parma_1){
        activity = parma_1;
    }
    @Override
    public void handleMessage(Message msg) {

    }
}
