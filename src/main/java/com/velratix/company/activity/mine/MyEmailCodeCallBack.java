/*
 * Handles the send-code response for MyEmailActivity. On status 0 it stores result.code in the
 * activity's verifyCode and toasts that the code was sent. Other statuses except 9001 toast the
 * server message, and empty bodies or bad JSON are ignored.
 */
package com.velratix.company.activity.mine;

import android.text.TextUtils;

import com.velratix.company.R;
import com.velratix.company.utils.HttpUtils.HttpCallBack;
import com.velratix.company.utils.ToastUitl;

import org.json.JSONException;
import org.json.JSONObject;

class MyEmailCodeCallBack extends HttpCallBack {
    final MyEmailActivity activity;

    MyEmailCodeCallBack(MyEmailActivity context) {
        activity = context;
    }

    @Override
    public void onSuccess(String data) {
        if (TextUtils.isEmpty(data)) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(data);
            int status = jsonObject.optInt("status");
            if (status == 0) {
                JSONObject codeObj = jsonObject.optJSONObject("result");
                // verifyCode is overwritten on each successful send, so only the latest code is
                // kept.
                activity.verifyCode = codeObj.optString("code");
                ToastUitl.showShort(R.string.send_code_succeed);
            } else if(status != 9001){
                ToastUitl.showShort(jsonObject.optString("message"));
            }
        } catch (JSONException e) {

        }
    }
}
