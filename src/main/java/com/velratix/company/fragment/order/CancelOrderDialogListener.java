/*
 * Acts on the cancel-order confirmation dialog built in showCancelDialog. A confirmed click that
 * passes isFastClick() sends the cancel request for the order id that showCancelDialog stored,
 * then dismisses the dialog. A negative click does nothing here, and a refused click shows the
 * slow_down toast.
 */
package com.velratix.company.fragment.order;

import android.app.Dialog;

import com.velratix.company.R;
import com.velratix.company.utils.FastClickUtils;
import com.velratix.company.utils.ToastUitl;
import com.velratix.company.views.CommonDialog;

class CancelOrderDialogListener implements CommonDialog.OnCloseListener {
    final OrderBaseFragment fragment;

    CancelOrderDialogListener(OrderBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(Dialog dialog, boolean confirm) {
        if (FastClickUtils.isFastClick()) {
            if (confirm) {
                //确定取消订单
                fragment.cancelOrder();
                fragment.cancelOrderDialog.dismiss();
            }
        } else {
            ToastUitl.showShort(R.string.slow_down);
        }
    }
}
