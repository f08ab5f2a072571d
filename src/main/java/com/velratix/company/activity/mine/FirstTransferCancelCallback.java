/*
 * Handles the cancel-operation response for OrderDetailActivity. On status 0 it marks the first
 * transfer as "3", redraws the list and shows the cancel-success toast. Any other status except
 * 9001 toasts the server's message, and unparseable JSON is only printed.
 */
package com.velratix.company.activity.mine;

import com.velratix.company.R;
import com.velratix.company.base.BaseApplication;
import com.velratix.company.utils.HttpUtils;
import com.velratix.company.utils.ToastUitl;

import org.json.JSONException;
import org.json.JSONObject;

class FirstTransferCancelCallback extends HttpUtils.HttpCallBack {
    final OrderDetailActivity activity;

    FirstTransferCancelCallback(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) {
        try {
            JSONObject object = new JSONObject(result);
            // optInt yields 0 when "status" is absent or not numeric, so such a body also takes
            // this branch.
            if (object.optInt("status") == 0) {
                // Expects transferList to hold at least one entry; get(0) throws on an empty list.
                activity.transferList.get(0).setTransfer_status("3");
                                        activity.adapter.notifyDataSetChanged();
                ToastUitl.showLong(BaseApplication.getInstance().getResources().getString(R.string.cancel_operate_success_toast));
            } else if (object.optInt("status") != 9001) {
                ToastUitl.showShort(object.optString("message"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
