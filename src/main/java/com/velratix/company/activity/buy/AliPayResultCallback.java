/*
 * Handles the payOrder reply for Alipay. On status 0 it maps the whole JSON text into an
 * AliRechargeBean with the activity's Gson and, if the bean and its result are both present, asks
 * the activity to start the Alipay task. Other statuses except 9001 become a toast.
 */
package com.velratix.company.activity.buy;

import android.content.Context;

import com.velratix.company.bean.AliRechargeBean;
import com.velratix.company.utils.HttpUtils;
import com.velratix.company.utils.ToastUitl;

import org.json.JSONException;
import org.json.JSONObject;

class AliPayResultCallback extends HttpUtils.HttpCallBack {
    /**
     * Used only to reach the activity, its Gson and its startAlipayTask.
     */
    final AliPayOrderCallback orderCallback;

    AliPayResultCallback(AliPayOrderCallback orderCallback, Context context) {
        super(context);
        this.orderCallback = orderCallback;
    }

    @Override
    public void onSuccess(String result) {
        try {
            JSONObject jsonObject = new JSONObject(result);
            if (jsonObject.optInt("status") == 0) {
                AliRechargeBean bean = this.orderCallback.activity.gson.fromJson(result, AliRechargeBean.class);
                if (bean != null && bean.getResult() != null) {
                    this.orderCallback.activity.startAlipayTask(bean);
                }
            } else if (jsonObject.optInt("status") != 9001) {
                ToastUitl.showShort(jsonObject.optString("message"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
