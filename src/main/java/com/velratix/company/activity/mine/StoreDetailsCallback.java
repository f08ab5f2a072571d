/*
 * Parses the store details reply after logging the raw body. On status 0, Gson maps it to a
 * StoreDetailsBean, which is kept in the activity's storeDetails field and also sent to the
 * activity's handler as message what 0 under key "info". Any other status except 9001 shows the
 * reply's message in a short toast, and 9001 passes silently.
 */
package com.velratix.company.activity.mine;

import android.os.Bundle;
import android.os.Message;

import com.google.gson.Gson;
import com.velratix.company.bean.StoreDetailsBean;
import com.velratix.company.utils.DebugUtil;
import com.velratix.company.utils.HttpUtils.HttpCallBack;
import com.velratix.company.utils.ToastUitl;

import org.json.JSONException;
import org.json.JSONObject;

class StoreDetailsCallback extends HttpCallBack {
    final StoreDetailsAcivity activity;

    StoreDetailsCallback(StoreDetailsAcivity acivity) {
        this.activity = acivity;
    }

    @Override
    public void onSuccess(String data) {
        DebugUtil.debug("data ::::::::::::" + data);
        if (data != null && !data.isEmpty()) {
            Gson gson = new Gson();
            try {
                JSONObject jo = new JSONObject(data);
                // The message is read before the status check so the same value can feed the toast
                // branch below.
                String msg = jo.optString("message");
                if (jo.optInt("status") == 0) {
                    // The field is assigned before the message is sent, so it holds the same bean
                    // that the handler later passes to showDetails.
                    this.activity.storeDetails = gson.fromJson(data, StoreDetailsBean.class);
                    if (this.activity.storeDetails != null) {
                        Message message = this.activity.handler.obtainMessage();
                        message.what = 0;
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("info", this.activity.storeDetails);
                        message.setData(bundle);
                        this.activity.handler.sendMessage(message);
                    }
                } else if (jo.optInt("status") != 9001) {
                    ToastUitl.showShort(msg);
                }
            } catch (JSONException e) {
                // Parse errors are only printed, and no toast is shown for them.
                e.printStackTrace();
            }
        }
    }
}
