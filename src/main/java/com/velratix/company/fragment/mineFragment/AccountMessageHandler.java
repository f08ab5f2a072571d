/*
 * Applies results from other callbacks to AccountFrgment by message code: what 0 carries a
 * RollOutMessageBean under "rollOutMessageBean", sent by RollOutMessageCallback, and what 1, sent
 * by GetCodeCallback, shows the code tips. Null messages and other codes are ignored.
 */
package com.velratix.company.fragment.mineFragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.velratix.company.bean.RollOutMessageBean;

class AccountMessageHandler extends Handler {
    final AccountFrgment accountFragment;

    AccountMessageHandler(AccountFrgment accountFragment) {
        this.accountFragment=accountFragment;
    }

    @Override
    public void handleMessage(Message accountMsg) {
        if (accountMsg != null) {
            switch (accountMsg.what) {
                case 0:
                    Bundle data = accountMsg.getData();
                    if (data != null) {
                        // Stored on the fragment before it is shown, because
                        // RollOutSuccessCallback and TransferFeeCallback later read
                        // rollOutMessage.result.amount.
                        accountFragment.rollOutMessage = ((RollOutMessageBean) data.getSerializable("rollOutMessageBean"));
                        accountFragment.showAccountInfo(accountFragment.rollOutMessage.result);
                    }
                    break;
                case 1:
                    accountFragment.showCodeTips();
                    break;
            }
        }
    }
}
