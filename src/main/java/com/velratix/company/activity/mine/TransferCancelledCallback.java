/*
 * Handles a cancel response for one specific transfer in OrderDetailActivity. Status 0 sets that
 * bean's transfer_status to "3", refreshes the adapter and shows the caller-supplied message; any
 * other status except 9001 toasts the server's message.
 */
package com.velratix.company.activity.mine;

import com.velratix.company.bean.OrderDetailBean;
import com.velratix.company.utils.DebugUtil;
import com.velratix.company.utils.HttpUtils;
import com.velratix.company.utils.ToastUitl;

import org.json.JSONException;
import org.json.JSONObject;

class TransferCancelledCallback extends HttpUtils.HttpCallBack {
    final OrderDetailActivity activity;
    final OrderDetailBean.ResultBean.TransferListBean transferBean;
    final String message;

    TransferCancelledCallback(OrderDetailActivity activity, OrderDetailBean.ResultBean.TransferListBean transferBean, String message) {
        this.activity = activity;
        this.transferBean = transferBean;
        this.message = message;
    }

    @Override
    public void onSuccess(String result) {
        try {
            JSONObject object = new JSONObject(result);
            if (object.optInt("status") == 0) {
                // Updates the bean passed in rather than a list index, so the adapter must hold
                // this same object for the change to show.
                transferBean.setTransfer_status("3");
                activity.adapter.notifyDataSetChanged();
                ToastUitl.showLong(message);
            } else if (object.optInt("status") != 9001) {
                ToastUitl.showShort(object.optString("message"));
            }

            // Logs the full response at error level for every parsed status; a parse failure skips
            // this.
            DebugUtil.error("data====" + result);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
