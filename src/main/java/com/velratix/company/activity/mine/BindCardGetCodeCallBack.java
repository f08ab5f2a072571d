/*
 * Handles the reply to BindCardActivity's verification-code request. A JSON body with status 0 and
 * a result object stores result.code in activity.verifyCode and shows the sent toast.
 */
package com.velratix.company.activity.mine;

import android.text.TextUtils;

import com.velratix.company.R;
import com.velratix.company.utils.DebugUtil;
import com.velratix.company.utils.HttpUtils;
import com.velratix.company.utils.ToastUitl;

import org.json.JSONException;
import org.json.JSONObject;

class BindCardGetCodeCallBack extends HttpUtils.HttpCallBack {
  final BindCardActivity activity;

  BindCardGetCodeCallBack(BindCardActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(String data) {
    // A null or empty body is ignored without any toast.
    if (!TextUtils.isEmpty(data)) {
      DebugUtil.debug("get code data :::::::::::" + data);
      try {
        JSONObject object = new JSONObject(data);
        if (object.optInt("status") == 0) {
          JSONObject result = object.optJSONObject("result");
          // With status 0 but no result object, nothing is shown and verifyCode keeps its old
          // value.
          if (result != null) {
            ToastUitl.showShort(R.string.sendMessageSuccess);
            activity.verifyCode = result.optString("code");
            DebugUtil.debug("mCode :::::::::" + activity.verifyCode);
          }
        } else if (object.optInt("status") != 9001) {
          ToastUitl.showShort(object.optString("message"));
        }
      } catch (JSONException e) {
      }
    }
  }
}
