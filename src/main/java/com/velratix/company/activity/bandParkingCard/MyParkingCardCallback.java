/*
 * Handles the reply to the parking-card query from MyParkingCardActivity. On status 0 the whole
 * body is mapped by the shared Gson into MyParkingCardBean, and a non-null result goes to
 * showCardInfo. Status 9001 is dropped without a message and other statuses toast the server's
 * "message". A body that is not JSON only prints a stack trace, so the user sees nothing in that
 * case.
 */
package com.velratix.company.activity.bandParkingCard;

import android.content.Context;

import com.google.gson.Gson;
import com.velratix.company.bean.MyParkingCardBean;
import com.velratix.company.utils.HttpUtils;
import com.velratix.company.utils.ToastUitl;

import org.json.JSONException;
import org.json.JSONObject;

class MyParkingCardCallback extends HttpUtils.HttpCallBack {
    final MyParkingCardActivity activity;
    final Gson gson;

    MyParkingCardCallback(MyParkingCardActivity myParkingCardActivity, Context context, Gson gson) {
        super(context);
        activity = myParkingCardActivity;
        this.gson = gson;
    }

    @Override
    public void onSuccess(String result) {
        try {
            JSONObject jsonObject = new JSONObject(result);
            String message = jsonObject.optString("message");
            if (jsonObject.optInt("status") == 0) {
                MyParkingCardBean myParkingCardBean = gson.fromJson(result, MyParkingCardBean.class);
                if (myParkingCardBean.getResult() != null && myParkingCardBean.getResult() != null) {
                    activity.showCardInfo(myParkingCardBean.getResult());
                }
            } else if (jsonObject.optInt("status") != 9001) {
                ToastUitl.showShort(message);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
