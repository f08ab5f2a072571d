/*
 * Adds one load of an OrderDetailBean keyed by orderId and day, answered through the given
 * OnNetListener.
 */
package com.velratix.company.contract;

import com.velratix.company.bean.OrderDetailBean;
import com.velratix.company.base.BaseModel;
import com.velratix.company.common.event.OnNetListener;

public interface OrderDetailModel2 extends BaseModel {
    void lodeOrderDetailData(String orderId, String day, OnNetListener<OrderDetailBean> callBack);
}
