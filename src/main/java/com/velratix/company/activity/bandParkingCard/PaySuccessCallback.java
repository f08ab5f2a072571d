/*
 * Handles the reply to a payment submitted from ParkingPayActivity: status 0 opens
 * PaySuccessActivity, 9001 produces no message, and any other status toasts the reply's "message".
 * When the body cannot be parsed as JSON, the parser's exception text is shown to the user as the
 * toast.
 */
package com.velratix.company.activity.bandParkingCard;

import android.content.Context;

import com.velratix.company.utils.HttpUtils;
import com.velratix.company.utils.ToastUitl;

import org.json.JSONException;
import org.json.JSONObject;

class PaySuccessCallback extends HttpUtils.HttpCallBack {
    final ParkingPayActivity activity;

    PaySuccessCallback(ParkingPayActivity parkingPayActivity, Context context) {
        super(context);
        activity = parkingPayActivity;
    }

    @Override
    public void onSuccess(String result) {
        try {
            JSONObject jsonObject = new JSONObject(result);
            if (jsonObject.optInt("status") == 0) {
                activity.openActivity(PaySuccessActivity.class);
            } else if (jsonObject.optInt("status") != 9001) {
                ToastUitl.showShort(jsonObject.optString("message"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            ToastUitl.showShort(e.getMessage());
        }
    }
}
