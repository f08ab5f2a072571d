/*
 * Handles the reply to the recovery-code check. On status 0 it opens ResetLoginPswActivity,
 * passing the phone and code held by the activity. On any other status it shows the server message
 * in a toast. A context is passed up to HttpCallBack through the base constructor.
 */
package com.velratix.company.activity.login;

import android.content.Context;
import android.content.Intent;

import com.velratix.company.utils.HttpUtils;
import com.velratix.company.utils.ToastUitl;

import org.json.JSONException;
import org.json.JSONObject;

//校验验证码回调
class FindPswVerifyCallback extends HttpUtils.HttpCallBack {
    final FindPswActivity activity;

    FindPswVerifyCallback(FindPswActivity findPswActivity, Context context) {
        super(context);
        activity = findPswActivity;
    }

    @Override
    public void onSuccess(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            // optInt yields 0 when status is missing, so such a body is treated as a passed check.
            int status = jsonObject.optInt("status");
            String msg = jsonObject.optString("message");
            if (status == 0) {
                Intent intent = new Intent(activity, ResetLoginPswActivity.class);
                // phone and code are read from the activity when the reply arrives, not when the
                // request was sent, so those fields must still hold the verified values; the
                // extras use the keys mobile and verifycode.
                intent.putExtra("mobile", activity.phone);
                intent.putExtra("verifycode", activity.code);
                activity.startActivity(intent);
            } else {
                ToastUitl.showShort(msg);
            }
        } catch (JSONException e) {
            // A malformed body is logged and the user is told the reply could not be read.
            e.printStackTrace();
            ToastUitl.showShort("The reply could not be read");
        }
    }

    @Override
    public void onError(String error) {
        // Transport errors keep the base class handling unchanged.
        super.onError(error);
    }
}
