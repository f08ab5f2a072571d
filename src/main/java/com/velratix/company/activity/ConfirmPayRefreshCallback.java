/*
 * Reacts to a pay refresh response. Status 0 shows the activity's pay-result dialog, other
 * statuses toast the server message, and parse failures are only logged.
 */
package com.velratix.company.activity;

import android.content.Context;

import com.velratix.company.utils.HttpUtils.HttpCallBack;
import com.velratix.company.utils.ToastUitl;

import org.json.JSONException;
import org.json.JSONObject;

class ConfirmPayRefreshCallback extends HttpCallBack {
    final ConfirmPayActivity activity;

    ConfirmPayRefreshCallback(ConfirmPayActivity confirmPayActivity, Context context) {
        super(context);
        this.activity = confirmPayActivity;
    }

    @Override
    public void onSuccess(String s) {
        try {
            JSONObject o = new JSONObject(s);
            // optInt yields 0 when status is absent, which also shows the dialog.
            int status = o.optInt("status");
            String msg = o.optString("message");
            if (status == 0) {
                activity.showPayResultDialog();
            } else {
                ToastUitl.showShort(msg);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
