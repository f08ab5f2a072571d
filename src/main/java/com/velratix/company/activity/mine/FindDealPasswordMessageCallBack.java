/*
 * For a FindDealPasswordActivity request, shows the server's message field as a toast whatever the
 * status is. The Context goes to the HttpCallBack super constructor.
 */
package com.velratix.company.activity.mine;

import android.content.Context;

import com.velratix.company.utils.HttpUtils;
import com.velratix.company.utils.ToastUitl;

import org.json.JSONException;
import org.json.JSONObject;

class FindDealPasswordMessageCallBack extends HttpUtils.HttpCallBack {
  final FindDealPasswordActivity activity;

  FindDealPasswordMessageCallBack(FindDealPasswordActivity activity, Context context) {
    super(context);
    this.activity = activity;
  }

  @Override
  public void onSuccess(String data) {
    try {
      JSONObject obj = new JSONObject(data);
      ToastUitl.showShort(obj.optString("message"));
    }catch(JSONException e){
      // If the reply cannot be parsed, only the stack trace is printed and no toast is shown.
      e.printStackTrace();
    }
  }
}
