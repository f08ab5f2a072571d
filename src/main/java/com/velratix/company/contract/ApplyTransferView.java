/*
 * Receives a loaded ApplyTransferBean, the single and batch submit results each with a message,
 * and loading state changes from showLoading and hideLoading.
 */
package com.velratix.company.contract;

import com.velratix.company.bean.ApplyTransferBean;
import com.velratix.company.base.BaseView;

import java.util.List;

public interface ApplyTransferView extends BaseView {
    void showApplyTransferData(ApplyTransferBean data);
    void showSingleSubmitResult(ApplyTransferBean.ResultBean resultBean, String message);
    void showBatchSubmitResult(List<ApplyTransferBean.ResultBean> newList, String message);
    void showLoading();
    void hideLoading();
}
