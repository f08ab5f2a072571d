/*
 * Handles the reply to the pay confirmation request. On status 0 it parses the whole reply with
 * Gson into ConfirmPayBean. If that bean has a result, it posts message 0 with the result to the
 * activity's handler, which opens the payment page. Other statuses show the server message or
 * nothing, as the inline comment notes.
 */
package com.velratix.company.activity.product;

import android.os.Bundle;
import android.os.Message;

import com.google.gson.Gson;
import com.velratix.company.bean.ConfirmPayBean;
import com.velratix.company.utils.DebugUtil;
import com.velratix.company.utils.HttpUtils;
import com.velratix.company.utils.ToastUitl;

import org.json.JSONException;
import org.json.JSONObject;

class AffirmOrderPayCallback extends HttpUtils.HttpCallBack {
 final AffirmOrderActivity activity;
    AffirmOrderPayCallback(AffirmOrderActivity activity) {
        super();
        this.activity= activity;
    }

    @Override
    public void onSuccess(String data) {
        // The raw reply is logged before any check, so null and empty replies are logged too, and
        // then ignored.
        DebugUtil.debug("affirm_data :::::" + data);
        if (data != null && !data.isEmpty()) {
            try {
                JSONObject object = new JSONObject(data);
                // optInt gives 0 for a missing "status", so such a reply is parsed as success.
                // Status 9001 stays silent and bad JSON shows a toast.
                if (object.optInt("status") == 0) {
                    ConfirmPayBean payBean = new Gson().fromJson(data, ConfirmPayBean.class);
                    // A null bean or a null result sends no message, so the user stays on this
                    // page with no feedback.
                    if (payBean != null) {
                        if (payBean.result != null) {
                            // obtainMessage takes a pooled Message already targeted at this
                            // handler; routing through the handler runs navigation on the
                            // handler's Looper thread, whatever thread onSuccess runs on.
                            Message msg = activity.handler.obtainMessage();
                            msg.what = 0;
                            Bundle bundle = new Bundle();
                            // The key "confirmPayBean" must match the one AffirmOrderHandler
                            // reads, and ResultBean must be Serializable for putSerializable to
                            // accept it.
                            bundle.putSerializable("confirmPayBean", payBean.result);
                            msg.setData(bundle);
                            activity.handler.sendMessage(msg);
                        }
                    }
                } else if (object.optInt("status") != 9001) {
                    //提示
                    ToastUitl.showShort(object.optString("message"));
                }
            } catch (JSONException e) {
                DebugUtil.debug("affirm_data parse error :::::" + e.getMessage());
                ToastUitl.showShort(e.getMessage());
            }
        }

    }
}
