/*
 * Handles the UnionPay order response. With status 0, the body is parsed into UnionPayBean, and
 * startUnionPay is called when both the bean and its result are non-null. Other statuses are
 * ignored without a message.
 */
package com.velratix.company.activity;

import android.content.Context;

import com.google.gson.Gson;
import com.velratix.company.bean.UnionPayBean;
import com.velratix.company.utils.DebugUtil;
import com.velratix.company.utils.HttpUtils.HttpCallBack;

import org.json.JSONException;
import org.json.JSONObject;

class UnionPayCallback extends HttpCallBack {
    final ConfirmPayActivity activity;

    UnionPayCallback(ConfirmPayActivity confirmPayActivity, Context context) {
        super(context);
        this.activity = confirmPayActivity;
    }

    @Override
    public void onSuccess(String s) {
        DebugUtil.error("data==" + s);
        try {
            JSONObject o = new JSONObject(s);
            int status = o.optInt("status");
            if (status == 0) {
                UnionPayBean unionPayBean = new Gson().fromJson(s, UnionPayBean.class);
                if (unionPayBean != null && unionPayBean.getResult() != null) {
                    activity.startUnionPay(unionPayBean);
                }
            }
        } catch (JSONException e) {
            // A parse failure is logged and then routed to onError, which calls the base handler
            // and logs the message again.
            e.printStackTrace();
            onError(e.getMessage());
        }
    }

    @Override
    public void onError(String s) {
        super.onError(s);
        DebugUtil.error(s);
    }
}
