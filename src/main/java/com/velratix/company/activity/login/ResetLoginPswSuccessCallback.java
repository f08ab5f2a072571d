/*
 * Handles the reply to the password reset request by opening the success screen or showing the
 * failure in a toast. It builds on the HttpCallBack constructor that takes no arguments.
 */
package com.velratix.company.activity.login;

import com.velratix.company.utils.HttpUtils;
import com.velratix.company.utils.ToastUitl;

import org.json.JSONException;
import org.json.JSONObject;

class ResetLoginPswSuccessCallback extends HttpUtils.HttpCallBack {
    final ResetLoginPswActivity activity;

    ResetLoginPswSuccessCallback(ResetLoginPswActivity resetLoginPswActivity) {
        this.activity = resetLoginPswActivity;
    }

    @Override
    public void onSuccess(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            // optInt turns a missing status into 0, which opens the success screen.
            int status = jsonObject.optInt("status");
            String msg = jsonObject.optString("message");
            // Status 0 opens the success screen; any other status shows the server message, and a
            // malformed body is logged and reported to the user.
            if (status == 0) {
                // The reset screen itself is not finished here; only the new screen is opened
                // through the activity's openActivity method.
                activity.openActivity(SettingPswSuccessActivity.class);
            } else {
                ToastUitl.showShort(msg);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            ToastUitl.showShort("Password reset failed, please try again");
        }
    }

    @Override
    public void onError(String error) {
        // Transport errors keep the base class handling unchanged.
        super.onError(error);
    }
}
