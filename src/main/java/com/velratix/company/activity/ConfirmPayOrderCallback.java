/*
 * Moves ConfirmPayActivity on after an order request. Status 0 opens the pay-success screen and
 * any other status goes to the order list. A body that is not JSON is only logged and causes no
 * navigation.
 */
package com.velratix.company.activity;

import android.content.Context;

import com.velratix.company.utils.DebugUtil;
import com.velratix.company.utils.HttpUtils.HttpCallBack;

import org.json.JSONException;
import org.json.JSONObject;

class ConfirmPayOrderCallback extends HttpCallBack {
    final ConfirmPayActivity activity;

    ConfirmPayOrderCallback(ConfirmPayActivity confirmPayActivity, Context context) {
        super(context);
        this.activity = confirmPayActivity;
    }

    @Override
    public void onSuccess(String s) {
        try {
            JSONObject o = new JSONObject(s);
            String msg = o.optString("message");
            // A missing status reads as 0 through optInt, so it also opens the pay-success screen.
            int status = o.optInt("status");
            if (status == 0) {
                DebugUtil.error("请求数据成功，进行跳转到payordersuccess");
                activity.openPaySuccess();
            } else {
                //如果请求失败 退出到我的订单
                activity.goToMyOrders();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(String s) {
        super.onError(s);
        DebugUtil.error(s);
    }
}
