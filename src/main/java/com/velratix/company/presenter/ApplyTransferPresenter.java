/*
 * Loads the transfer list and submits transfers, either one item or a list, through the inherited
 * model, and passes each result back to the inherited view. Every request follows the same path.
 * It shows the loading indicator, calls the model with a callback, and then on either success or
 * failure hides the indicator before showing data or the error text. Because of this, each
 * showLoading is matched by exactly one hideLoading once the model answers.
 */
package com.velratix.company.presenter;

import com.velratix.company.bean.ApplyTransferBean;
import com.velratix.company.common.event.OnNetListener;
import com.velratix.company.contract.ApplyTransferModel2;
import com.velratix.company.contract.ApplyTransferView;

import java.util.List;

public class ApplyTransferPresenter extends com.velratix.company.contract.ApplyTransferPresenter {

    public void requestData() {
        view.showLoading();
        model.lodeApplyTransferData(new OnNetListener<ApplyTransferBean>() {
            @Override
            public void success(ApplyTransferBean data) {
                view.hideLoading();
                view.showApplyTransferData(data);
            }

            @Override
            public void failure(String msg) {
                view.hideLoading();
                view.showMessage(msg);
            }
        });
    }

    /**
     * item is final so the success callback can report which entry was submitted together with the
     * server's reply.
     */
    public void submitSingleTransfer(final ApplyTransferBean.ResultBean item) {
        view.showLoading();
        model.submitSingleTransferData(item, new OnNetListener<String>() {
            @Override
            public void success(String data) {
                view.hideLoading();
                view.showSingleSubmitResult(item, data);
            }

            @Override
            public void failure(String msg) {
                view.hideLoading();
                view.showMessage(msg);
            }
        });
    }

    /**
     * The list reference passed in is the one handed back to showBatchSubmitResult.
     */
    public void submitBatchTransfer(final List<ApplyTransferBean.ResultBean> list) {
        view.showLoading();
        model.submitBatchTransferData(list, new OnNetListener<String>() {
            @Override
            public void success(String data) {
                view.hideLoading();
                view.showBatchSubmitResult(list, data);
            }

            @Override
            public void failure(String msg) {
                view.hideLoading();
                view.showMessage(msg);
            }
        });
    }
}
