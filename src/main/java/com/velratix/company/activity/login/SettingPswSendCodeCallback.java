/*
 * Handles the reply to a verification-code request: the body is parsed as JSON and its message
 * field is shown as a toast for any status. A malformed body only prints a stack trace, and errors
 * go to the base HttpCallBack.
 */
package com.velratix.company.activity.login;

import android.content.Context;

import com.velratix.company.utils.HttpUtils.HttpCallBack;
import com.velratix.company.utils.ToastUitl;

import org.json.JSONException;
import org.json.JSONObject;

class SettingPswSendCodeCallback extends HttpCallBack {
  final SettingPswActivity activity;

  SettingPswSendCodeCallback(SettingPswActivity activity, Context context) {
    super(context);
    this.activity = activity;
  }

  @Override
  public void onSuccess(String json) {
    try {
      JSONObject object = new JSONObject(json);
      String msg = object.optString("message");
      int status = object.optInt("status");
      if (status == 0) {
        ToastUitl.showShort(msg);
      } else {
        ToastUitl.showShort(msg);
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }
}
