/*
 * Handles the WeChat pay order response. With status 0, the body is parsed into WXPayBean and
 * startWechatPay is called when it has a result. Any other status except 9001 toasts the server
 * message.
 */
package com.velratix.company.activity;

import android.content.Context;

import com.google.gson.Gson;
import com.velratix.company.bean.WXPayBean;
import com.velratix.company.utils.HttpUtils.HttpCallBack;
import com.velratix.company.utils.ToastUitl;

import org.json.JSONException;
import org.json.JSONObject;

class WxPayCallback extends HttpCallBack {
    final ConfirmPayActivity activity;

    WxPayCallback(ConfirmPayActivity confirmPayActivity, Context context) {
        super(context);
        this.activity = confirmPayActivity;
    }

    @Override
    public void onSuccess(String s) {
        try {
            JSONObject o = new JSONObject(s);
            int status = o.optInt("status");
            String msg = o.optString("message");
            if (status == 0) {
                WXPayBean wxPayBean = new Gson().fromJson(s, WXPayBean.class);
                if (wxPayBean != null && wxPayBean.getResult() != null) {
                    activity.startWechatPay(wxPayBean);
                }
            } else if (o.optInt("status") != 9001) {
                ToastUitl.showShort(o.optString("message"));
            }
        } catch (JSONException e) {
            // Parse errors are only logged, and no toast is shown.
            e.printStackTrace();
        }
    }

    @Override
    public void onError(String s) {
        super.onError(s);
    }
}
