/*
 * For any non-empty reply, shows the server's message field as a toast and then sends empty
 * message 1 to PersonCenterFragment's handler, whatever the status.
 */
package com.velratix.company.fragment.mineFragment;

import android.content.Context;
import android.text.TextUtils;

import com.velratix.company.utils.HttpUtils;
import com.velratix.company.utils.ToastUitl;

import org.json.JSONException;
import org.json.JSONObject;

class ResultToastCallBack extends HttpUtils.HttpCallBack {
  final PersonCenterFragment fragment;

  ResultToastCallBack(PersonCenterFragment fragment, Context context) {
    super(context);
    this.fragment = fragment;
  }

  public void onSuccess(String str) {
    if (!(TextUtils.isEmpty(str))) {
      try {
        // If the body is not valid JSON, the exception is swallowed, so neither the toast nor
        // message 1 happens.
        ToastUitl.showShort(new JSONObject(str).optString("message"));
        this.fragment.handler.sendEmptyMessage(1);
      } catch (JSONException e) {
      }
    }
  }
}
