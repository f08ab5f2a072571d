package com.velratix.company.presenter;

import com.velratix.company.bean.OrderDetailBean;
import com.velratix.company.common.event.OnNetListener;
import com.velratix.company.contract.OrderDetailModel2;
import com.velratix.company.contract.OrderDetailView;

public class OrderDetailPresenter extends com.velratix.company.contract.OrderDetailPresenter {

    /**
     * With loading (coming from the payment success page), once the transfers are shown the wait
     * text is shown and the view schedules the chosen action.
     */
    public void requestOrderDetail(String token, String orderId, final boolean loading, final String waitText) {
        model.lodeOrderDetailData(token, orderId, new OnNetListener<OrderDetailBean>() {
            @Override
            public void success(OrderDetailBean data) {
                view.showOrderDetail(data);
                if (loading) {
                    view.showErrorMessage(waitText);
                    view.getBuildDisplayId();
                }
            }

            @Override
            public void failure(String msg) {
                view.showMessage(msg);
            }
        });
    }
}
