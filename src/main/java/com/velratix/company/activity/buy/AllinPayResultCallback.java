/*
 * Handles the payOrder reply for Allinpay. On status 0 it maps the JSON text into an
 * AllinPayRechargeBean with the activity's Gson and calls launchAllinPay only when both the bean
 * and its result are non-null; otherwise nothing happens. Other statuses except 9001 are shown as
 * a toast.
 */
package com.velratix.company.activity.buy;

import android.content.Context;

import com.velratix.company.bean.AllinPayRechargeBean;
import com.velratix.company.utils.HttpUtils;
import com.velratix.company.utils.ToastUitl;

import org.json.JSONException;
import org.json.JSONObject;

class AllinPayResultCallback extends HttpUtils.HttpCallBack {
    /**
     * Serves only as the path to the activity, its Gson and launchAllinPay.
     */
    final AllinPayOrderCallback orderCallback;

    AllinPayResultCallback(AllinPayOrderCallback orderCallback, Context context) {
        super(context);
        this.orderCallback = orderCallback;
    }

    @Override
    public void onSuccess(String result) {
        try {
            JSONObject jsonObject = new JSONObject(result);
            if (jsonObject.optInt("status") == 0) {
                AllinPayRechargeBean bean = this.orderCallback.activity.gson.fromJson(result, AllinPayRechargeBean.class);
                if (bean != null && bean.getResult() != null) {
                    this.orderCallback.activity.launchAllinPay(bean);
                }
            } else if (jsonObject.optInt("status") != 9001) {
                ToastUitl.showShort(jsonObject.optString("message"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
