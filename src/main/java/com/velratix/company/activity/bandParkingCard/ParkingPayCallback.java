/*
 * Handles the reply to the parking-payment order query from ParkingPayActivity. On status 0 the
 * body is mapped by the shared Gson into ParkingPayBean, and when it and its result are non-null
 * the whole bean goes to showPayInfo. Status 9001 is dropped silently and other statuses toast the
 * server's "message". Unparseable JSON prints a stack trace and shows a fixed load-failure toast.
 */
package com.velratix.company.activity.bandParkingCard;

import android.content.Context;

import com.google.gson.Gson;
import com.velratix.company.bean.ParkingPayBean;
import com.velratix.company.utils.HttpUtils;
import com.velratix.company.utils.ToastUitl;

import org.json.JSONException;
import org.json.JSONObject;

class ParkingPayCallback extends HttpUtils.HttpCallBack {
    final ParkingPayActivity activity;
    final Gson gson;

    ParkingPayCallback(ParkingPayActivity parkingPayActivity, Context context, Gson gson) {
        super(context);
        activity = parkingPayActivity;
        this.gson = gson;
    }

    @Override
    public void onSuccess(String result) {
        try {
            JSONObject jsonObject = new JSONObject(result);
            String message = jsonObject.optString("message");
            if (jsonObject.optInt("status") == 0) {
                ParkingPayBean parkingPayBean = gson.fromJson(result, ParkingPayBean.class);
                if (parkingPayBean != null && parkingPayBean.getResult() != null) {
                    activity.showPayInfo(parkingPayBean);
                }
            } else if (jsonObject.optInt("status") != 9001) {
                ToastUitl.showShort(message);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            ToastUitl.showShort("Failed to load order information");
        }
    }
}
