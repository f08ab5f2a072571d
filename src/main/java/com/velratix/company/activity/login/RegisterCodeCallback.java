/*
 * Handles the reply to the registration code request. On status 0 it opens SettingPswActivity with
 * the phone number and area. On any other status it shows the server message in a toast.
 */
package com.velratix.company.activity.login;

import android.content.Intent;

import com.velratix.company.utils.HttpUtils;
import com.velratix.company.utils.ToastUitl;

import org.json.JSONException;
import org.json.JSONObject;

//验证码回调
class RegisterCodeCallback extends HttpUtils.HttpCallBack {
    /**
     * area is fixed when the callback is built, so a later country change does not alter it, while
     * phone is read from the activity only when the reply arrives.
     */
    final String area;
    final RegisterActivity activity;

    RegisterCodeCallback(RegisterActivity registerActivity, String area) {
        activity = registerActivity;
        this.area = area;
    }

    @Override
    public void onSuccess(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            // optInt turns a missing status into 0, which counts as success and opens the next
            // screen.
            int status = jsonObject.optInt("status");
            String msg = jsonObject.optString("message");
            if (status == 0) {
                //跳到设置密码页面
                Intent intent = new Intent(activity, SettingPswActivity.class);
                // The extras use the keys phoneNumber and area.
                intent.putExtra("phoneNumber", activity.phone);
                intent.putExtra("area", area);
                activity.startActivity(intent);
            } else {
                ToastUitl.showShort(msg);
            }
        } catch (JSONException e) {
            // Parse failures are only logged, leaving the user on the register screen with no
            // message.
            e.printStackTrace();
        }
    }

    @Override
    public void onError(String error) {
        super.onError(error);
    }

}
