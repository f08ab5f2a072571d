/*
 * Delivers parsed beans from the mine fragment's network callbacks to the fragment on this
 * handler's thread. Message what 0 carries a money bean under mineMainMoneyBean, which goes to
 * showMoneyInfo. What 1 carries a personal bean under personalDataBean, which goes to
 * showPersonalInfo. Other codes and a null message are ignored.
 */
package com.velratix.company.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.velratix.company.bean.MineMainMoneyBean;
import com.velratix.company.bean.PersonalDataBean;

class MineMainHandler extends Handler {
    final MineMainFragment fragment;

    MineMainHandler(MineMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message message) {
        if(message != null) {
            switch(message.what) {
                case 0:
                    Bundle moneyData = message.getData();
                    MineMainMoneyBean moneyBean = (MineMainMoneyBean)moneyData.getSerializable("mineMainMoneyBean");
                    this.fragment.showMoneyInfo(moneyBean.result);
                    return;
                case 1:
                    Bundle personalData = message.getData();
                    PersonalDataBean personalBean = (PersonalDataBean)personalData.getSerializable("personalDataBean");
                    this.fragment.showPersonalInfo(personalBean.result);
                // Case 1 falls through into default, which only returns.
                default:
                    return;
            }
        }
    }
}
