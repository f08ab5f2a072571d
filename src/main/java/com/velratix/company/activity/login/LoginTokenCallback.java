/*
 * Handles the login token reply. On status 0 it saves result.api_token under the api_token
 * preference key and then passes the same token to the activity's getMemberInfo. On any other
 * status it shows the server message in a toast.
 */
package com.velratix.company.activity.login;

import android.content.Context;

import com.velratix.company.utils.HttpUtils;
import com.velratix.company.utils.SPUtils;
import com.velratix.company.utils.ToastUitl;

import org.json.JSONException;
import org.json.JSONObject;

//获取token回调
class LoginTokenCallback extends HttpUtils.HttpCallBack {
    final LoginActivity activity;

    LoginTokenCallback(LoginActivity loginActivity, Context context) {
        super(context);
        activity = loginActivity;
    }

    @Override
    public void onSuccess(String response) {

        try {
            JSONObject jsonObject = new JSONObject(response);
            int status = jsonObject.optInt("status");
            String msg = jsonObject.optString("message");
            if (status == 0) {
                // getJSONObject throws if result is missing, which goes to the catch with no
                // toast; optString does not throw, so a missing api_token still goes on to be
                // saved and used.
                JSONObject resultJson = jsonObject.getJSONObject("result");
                String api_token = resultJson.optString("api_token");
                // The token is persisted before getMemberInfo runs, so it is already stored when
                // that call needs it.
                SPUtils.putString("api_token", api_token);
                activity.getMemberInfo(api_token);
            } else {
                ToastUitl.showShort(msg);
            }
        } catch (JSONException e) {
            // Parse failures are only logged, and the user stays on the login screen.
            e.printStackTrace();
        }
    }

    @Override
    public void onError(String error) {
        super.onError(error);
    }

}
