/*
 * Adds a load of RefundsAndAfterSalesBean data and a lookup of a customer service mobile number,
 * each answered through its own OnNetListener.
 */
package com.velratix.company.contract;

import com.velratix.company.bean.RefundsAndAfterSalesBean;
import com.velratix.company.base.BaseModel;
import com.velratix.company.common.event.OnNetListener;

public interface RefundsModel extends BaseModel {
    void lodeRefundAndAfterSalesData(OnNetListener<RefundsAndAfterSalesBean> callBack);
    void getCustomServiceMobile(OnNetListener<String> callBack);
}
