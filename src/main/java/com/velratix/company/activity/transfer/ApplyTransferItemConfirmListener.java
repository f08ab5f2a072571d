package com.velratix.company.activity.transfer;

import android.app.Dialog;

import com.velratix.company.bean.ApplyTransferBean;
import com.velratix.company.utils.DebugUtil;
import com.velratix.company.views.CommonDialog;

/**
 * Single item dialog callback; position is resolved against resultList only on confirm, so it
 * must still index the same item then.
 */
class ApplyTransferItemConfirmListener implements CommonDialog.OnCloseListener {
    final ApplyTransferActivity activity;
    final int position;

    ApplyTransferItemConfirmListener(ApplyTransferActivity activity, int pos) {
        this.activity = activity;
        this.position = pos;
    }

    @Override
    public void onClick(Dialog dialog, boolean confirm) {
        if (confirm) {
            DebugUtil.error("请求数据。。id" + ((ApplyTransferBean.ResultBean) this.activity.resultList.get(this.position)).getId());
            // The same list entry is read twice, for the log and the submit.
            this.activity.presenter.submitSingleTransfer((ApplyTransferBean.ResultBean) this.activity.resultList.get(this.position));
            dialog.dismiss();
        }
    }
}
