/*
 * Handles the reply to the bind-card submission. Status 0 opens SuccessActivity tagged
 * where=bindCard, and any other status except 9001 shows the server's message as a toast.
 */
package com.velratix.company.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.velratix.company.activity.order.SuccessActivity;
import com.velratix.company.utils.HttpUtils;
import com.velratix.company.utils.ToastUitl;

import org.json.JSONException;
import org.json.JSONObject;

class BindCardSubmitCallBack extends HttpUtils.HttpCallBack {
  final BindCardActivity activity;

  /**
   * The Context goes to the HttpCallBack super constructor, and the activity is kept for launching
   * SuccessActivity.
   */
  BindCardSubmitCallBack(BindCardActivity activity, Context context) {
    super(context);
    this.activity = activity;
  }

  @Override
  public void onSuccess(String data) {
    if (!TextUtils.isEmpty(data)) {
      try {
        JSONObject object = new JSONObject(data);
        if (object.optInt("status") == 0) {
          Intent intent = new Intent(activity, SuccessActivity.class);
          intent.putExtra("where", "bindCard");
          // Started for a result with request code 0, so the result returns to BindCardActivity.
          activity.startActivityForResult(intent, 0);
        } else if (object.optInt("status") != 9001) {
          ToastUitl.showShort(object.optString("message"));
        }
      } catch (JSONException e) {
      }
    }
  }
}
