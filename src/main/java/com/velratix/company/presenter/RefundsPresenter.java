/*
 * Requests the refund and after-sales records and the customer-service phone number through the
 * inherited model. Each result goes to its own view method, and both failures go to showMessage.
 */
package com.velratix.company.presenter;

import com.velratix.company.bean.RefundsAndAfterSalesBean;
import com.velratix.company.common.event.OnNetListener;
import com.velratix.company.contract.RefundsModel;
import com.velratix.company.contract.RefundsView;

public class RefundsPresenter extends com.velratix.company.contract.RefundsPresenter {

    public void requestRefundsData() {
        model.lodeRefundAndAfterSalesData(new OnNetListener<RefundsAndAfterSalesBean>() {
            @Override
            public void success(RefundsAndAfterSalesBean data) {
                view.showRefundsData(data);
            }

            @Override
            public void failure(String msg) {
                view.showMessage(msg);
            }
        });
    }

    /**
     * Runs separately from requestRefundsData, so a failure here does not affect the records
     * already shown.
     */
    public void requestCustomServiceMobile() {
        model.getCustomServiceMobile(new OnNetListener<String>() {
            @Override
            public void success(String data) {
                view.showCustomServiceMobile(data);
            }

            @Override
            public void failure(String msg) {
                view.showMessage(msg);
            }
        });
    }
}
