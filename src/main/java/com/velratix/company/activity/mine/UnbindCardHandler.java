/*
 * Takes message what 0 and calls the activity's showBankInfo with the result of the BankCardBean
 * stored under "bankCardBean". UnbindCardBankCallback posts only when that result is non-null.
 * Other codes and messages without a bundle are ignored.
 */
package com.velratix.company.activity.mine;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.velratix.company.bean.BankCardBean;

class UnbindCardHandler extends Handler {
    final UnbindCardActivity activity;

    UnbindCardHandler(UnbindCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg != null) {
            switch (msg.what) {
                case 0:
                    Bundle bundle = msg.getData();
                    if (bundle != null) {
                        this.activity.showBankInfo(((BankCardBean) bundle.getSerializable("bankCardBean")).result);
                        return;
                    }
                    return;
                default:
                    return;
            }
        }
    }
}
