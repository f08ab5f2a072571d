/*
 * Handles the server reply to a password-recovery code request by reading the JSON status and
 * showing at most one short toast, using the activity only to fetch a string resource.
 */
package com.velratix.company.activity.login;

import com.velratix.company.R;
import com.velratix.company.utils.HttpUtils;
import com.velratix.company.utils.ToastUitl;

import org.json.JSONException;
import org.json.JSONObject;

//发送验证码回调
class FindPswSendCodeCallback extends HttpUtils.HttpCallBack {
    final FindPswActivity activity;

    FindPswSendCodeCallback(FindPswActivity findPswActivity) {
        activity = findPswActivity;
    }

    @Override
    public void onSuccess(String response) {
        try {
            JSONObject object = new JSONObject(response);
            // Status 0 shows the code_type resource text, 9001 shows nothing, and any other status
            // shows the server's message field; optInt turns a missing status into 0, so that case
            // also reads as success.
            if (object.optInt("status") == 0) {
                ToastUitl.showShort(activity.getResString(R.string.code_type));
            } else if (object.optInt("status") != 9001) {
                ToastUitl.showShort(object.optString("message"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(String error) {
        super.onError(error);
    }
}
