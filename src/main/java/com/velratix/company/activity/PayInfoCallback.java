/*
 * Handles the pay-info response. When the outer status is 0, the body is parsed into PayBean, and
 * a bean with status 0 and a result starts the Alipay flow through startAlipayPay. Otherwise the
 * server message is toasted.
 */
package com.velratix.company.activity;

import android.content.Context;

import com.google.gson.Gson;
import com.velratix.company.bean.PayBean;
import com.velratix.company.utils.HttpUtils.HttpCallBack;
import com.velratix.company.utils.ToastUitl;

import org.json.JSONException;
import org.json.JSONObject;

class PayInfoCallback extends HttpCallBack {

    final ConfirmPayActivity activity;

    PayInfoCallback(ConfirmPayActivity confirmPayActivity, Context context) {
        super(context);
        this.activity = confirmPayActivity;
    }

    @Override
    public void onSuccess(String s) {
        try {
            JSONObject o = new JSONObject(s);
            String msg = o.optString("message");
            int status = o.optInt("status");
            // A non-zero outer status leads to neither payment nor toast. The toast only covers a
            // status-0 body whose PayBean check fails.
            if (status == 0) {
                // A new Gson is built for each response, and the status is checked again on the
                // parsed bean.
                PayBean payBean = new Gson().fromJson(s, PayBean.class);
                if (payBean.getStatus() == 0 && payBean.getResult() != null) {
                    activity.startAlipayPay(payBean);
                } else {
                    ToastUitl.showShort(msg);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(String s) {
        super.onError(s);
    }
}
