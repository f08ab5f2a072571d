/*
 * Handles the registration reply by parsing the body as JSON. Status 0 calls AppManager's
 * backToActivity with LoginActivity and finishes the password-setting screen. Any other status
 * shows the server's message in a toast. A body that is not JSON only prints a stack trace, and
 * errors go to the base callback.
 */
package com.velratix.company.activity.login;

import android.content.Context;

import com.velratix.company.common.AppManager;
import com.velratix.company.utils.DebugUtil;
import com.velratix.company.utils.HttpUtils.HttpCallBack;
import com.velratix.company.utils.ToastUitl;

import org.json.JSONException;
import org.json.JSONObject;

class SettingPswRegisterCallback extends HttpCallBack {
  final SettingPswActivity activity;

  SettingPswRegisterCallback(SettingPswActivity activity, Context context) {
    super(context);
    this.activity = activity;
  }

  @Override
  public void onSuccess(String data) {
    try {
      DebugUtil.error( "data===" + data);
      JSONObject object = new JSONObject( data);
      // optInt returns 0 when status is absent or not numeric, so such a reply takes the success
      // branch.
      int status = object.optInt("status");
      String msg = object.optString("message");

      if (status == 0) {
        AppManager.getInstance().backToActivity(LoginActivity.class);
        activity.finish();
      } else {
        ToastUitl.showShort(msg);
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }

  @Override
  public void onError(String msg) {
    super.onError(msg);
  }
}
