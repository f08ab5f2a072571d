/*
 * Handles the login-password change response. Status 0 opens SuccessActivity with the "where"
 * extra set to "modifyLoginPassword", status 9001 stays silent, and other statuses toast the
 * server message. An empty body returns with no feedback. Unparseable JSON is logged and toasts a
 * hint to check the password, since a bad body says nothing about whether the change applied.
 */
package com.velratix.company.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.velratix.company.activity.order.SuccessActivity;
import com.velratix.company.utils.DebugUtil;
import com.velratix.company.utils.HttpUtils.HttpCallBack;
import com.velratix.company.utils.ToastUitl;

import org.json.JSONException;
import org.json.JSONObject;

class ModifyLoginPasswordCallBack extends HttpCallBack {
    final ModifyLoginPasswordActivity activity;

    ModifyLoginPasswordCallBack(ModifyLoginPasswordActivity context, Context context2) {
        // Unlike the other callbacks here, this one passes a Context to the HttpCallBack
        // constructor.
        super(context2);
        activity = context;
    }

    @Override
    public void onSuccess(String data) {
        DebugUtil.debug("reset-deal :::::::::" + data);
        if (TextUtils.isEmpty(data)) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(data);
            int status = jsonObject.optInt("status");
            if (status == 0) {
                Intent intent = new Intent(activity, SuccessActivity.class);
                intent.putExtra("where", "modifyLoginPassword");
                activity.startActivityForResult(intent, 0);
            } else if(status != 9001){
                ToastUitl.showShort(jsonObject.optString("message"));
            }
        } catch (JSONException e) {
            DebugUtil.debug("reset-deal parse error :::::::::" + e.getMessage());
            ToastUitl.showShort("Unexpected server response, please check whether your password was changed");
        }
    }
}
