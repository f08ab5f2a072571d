/*
 * Extends BaseModel with three calls: load an ApplyTransferBean, or submit one ResultBean or a
 * list of them. Each call answers through its OnNetListener, with the bean or a String.
 */
package com.velratix.company.contract;

import com.velratix.company.bean.ApplyTransferBean;
import com.velratix.company.base.BaseModel;
import com.velratix.company.common.event.OnNetListener;

import java.util.List;

public interface ApplyTransferModel2 extends BaseModel {
    void lodeApplyTransferData(OnNetListener<ApplyTransferBean> callBack);
    void submitSingleTransferData(final ApplyTransferBean.ResultBean resultBean, OnNetListener<String> callBack);
    void submitBatchTransferData(final List<ApplyTransferBean.ResultBean> newList, OnNetListener<String> callBack);
}
