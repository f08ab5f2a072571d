/*
 * Handles the server's JSON reply to a card-binding request from BandParkingCardActivity. Status 0
 * opens BindingExamineActivity, status 9001 is dropped silently, and any other status shows the
 * reply's "message" as a toast. A body that is not JSON is logged and answered with a fixed retry
 * toast.
 */
package com.velratix.company.activity.bandParkingCard;

import android.content.Context;

import com.velratix.company.utils.DebugUtil;
import com.velratix.company.utils.HttpUtils;
import com.velratix.company.utils.ToastUitl;

import org.json.JSONException;
import org.json.JSONObject;

class BindCardCallback extends HttpUtils.HttpCallBack {
    final BandParkingCardActivity activity;

    BindCardCallback(BandParkingCardActivity bandParkingCardActivity, Context context) {
        super(context);
        activity = bandParkingCardActivity;
    }

    @Override
    public void onSuccess(String result) {
        DebugUtil.error("bandParkingCard data======" + result);
        try {
            JSONObject jsonObject = new JSONObject(result);
            String message = jsonObject.optString("message");
            // optInt yields 0 when "status" is missing or not numeric, so such a reply also takes
            // the success branch.
            if (jsonObject.optInt("status") == 0) {
                activity.openActivity(BindingExamineActivity.class);
            } else if (jsonObject.optInt("status") != 9001) {
                ToastUitl.showShort(message);
            }

        } catch (JSONException e) {
            DebugUtil.error("bandParkingCard parse error======" + e.getMessage());
            ToastUitl.showShort("Binding failed, please try again");
        }
    }
}
