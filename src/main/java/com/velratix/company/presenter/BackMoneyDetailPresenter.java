/*
 * Requests the money-return detail through the inherited model and shows either the bean or the
 * error text on the inherited view. No loading indicator is shown or hidden here.
 */
package com.velratix.company.presenter;

import com.velratix.company.bean.BackMoneyDetailBean;
import com.velratix.company.common.event.OnNetListener;
import com.velratix.company.contract.BackMoneyDetailModel2;
import com.velratix.company.contract.BackMoneyDetailView;

public class BackMoneyDetailPresenter extends com.velratix.company.contract.BackMoneyDetailPresenter {

    /**
     * All six filters are passed to the model unchanged. Any checking or defaulting happens in the
     * model.
     */
    public void loadBackMoneyDetail(String token, int status, String from, String to, int days, int months) {
        model.firstLodeData(token, status, from, to, days, months, new OnNetListener<BackMoneyDetailBean>() {
            @Override
            public void success(BackMoneyDetailBean data) {
                view.showBackMoneyDetail(data);
            }

            @Override
            public void failure(String msg) {
                view.showMessage(msg);
            }
        });
    }
}
