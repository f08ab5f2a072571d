/*
 * Handles the reply to the unbind request sent by MyParkingCardActivity: status 0 opens
 * RelieveSuccessActivity, 9001 is dropped without a toast, and any other status shows the reply's
 * "message". A body that is not valid JSON only prints a stack trace, so the user gets no feedback
 * then.
 */
package com.velratix.company.activity.bandParkingCard;

import android.content.Context;

import com.velratix.company.utils.HttpUtils;
import com.velratix.company.utils.ToastUitl;

import org.json.JSONException;
import org.json.JSONObject;

class RelieveCardCallback extends HttpUtils.HttpCallBack {
    final MyParkingCardActivity activity;

    RelieveCardCallback(MyParkingCardActivity myParkingCardActivity, Context context) {
        super(context);
        activity = myParkingCardActivity;
    }

    @Override
    public void onSuccess(String result) {
        try {
            JSONObject jsonObject = new JSONObject(result);
            String message = jsonObject.optString("message");
            if (jsonObject.optInt("status") == 0) {
                activity.openActivity(RelieveSuccessActivity.class);
            } else if (jsonObject.optInt("status") != 9001) {
                ToastUitl.showShort(message);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
