/*
 * Handles the reply to a verification-code request from BandParkingCardActivity. The raw body is
 * logged, then the reply's "message" is toasted for status 0 and for any status other than 9001,
 * so only 9001 stays silent. Unparseable JSON prints a stack trace without a toast, and errors go
 * to the HttpCallBack default.
 */
package com.velratix.company.activity.bandParkingCard;

import android.content.Context;

import com.velratix.company.utils.DebugUtil;
import com.velratix.company.utils.HttpUtils;
import com.velratix.company.utils.ToastUitl;

import org.json.JSONException;
import org.json.JSONObject;

class VerifyCodeCallback extends HttpUtils.HttpCallBack {
    final BandParkingCardActivity activity;

    VerifyCodeCallback(BandParkingCardActivity bandParkingCardActivity, Context context) {
        super(context);
        activity = bandParkingCardActivity;
    }

    @Override
    public void onSuccess(String result) {
        DebugUtil.error("verifycode data===" + result);
        try {
            JSONObject jsonObject = new JSONObject(result);
            String message = jsonObject.optString("message");
            if (jsonObject.optInt("status") == 0) {
                ToastUitl.showShort(message);
            } else if (jsonObject.optInt("status") != 9001) {
                ToastUitl.showShort(message);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(String result) {
        super.onError(result);
    }
}
