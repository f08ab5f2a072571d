/*
 * Handles the response to a back-money bag request: it toasts the message field, then reruns the
 * activity's initActivity to reload the screen.
 */
package com.velratix.company.activity.share;

import com.velratix.company.utils.HttpUtils;
import com.velratix.company.utils.ToastUitl;

import org.json.JSONException;
import org.json.JSONObject;

class MyBackMoneyBagRefreshCallback extends HttpUtils.HttpCallBack {
    final MyBackMoneyBagActivity activity;

    MyBackMoneyBagRefreshCallback(MyBackMoneyBagActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String t) {
        try {
            JSONObject response = new JSONObject(t);
            String message = response.optString("message");
            // The message is shown whatever the status is, and the reload also follows an error
            // status.
            ToastUitl.showShort(message);
            activity.initActivity();

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
