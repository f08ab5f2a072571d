/*
 * Handles the reply to DiscountConversionActivity's code request. Status 0 copies result.code into
 * pendingCode and shows the sent toast.
 */
package com.velratix.company.activity.mine;

import android.text.TextUtils;

import com.velratix.company.R;
import com.velratix.company.utils.HttpUtils;
import com.velratix.company.utils.ToastUitl;

import org.json.JSONException;
import org.json.JSONObject;

class DiscountConversionCodeCallBack extends HttpUtils.HttpCallBack {
  final DiscountConversionActivity activity;

  DiscountConversionCodeCallBack(DiscountConversionActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(String data) {
    // A null or empty body is ignored.
    if (!TextUtils.isEmpty(data)) {
      try {
        JSONObject object = new JSONObject(data);
        if (object.optInt("status") == 0) {
          JSONObject result = object.optJSONObject("result");
          activity.pendingCode = result.optString("code");
          ToastUitl.showShort(R.string.sendMessageSuccess);
        } else if (object.optInt("status") != 9001) {
          ToastUitl.showShort(object.optString("message"));
        }
      } catch (JSONException e) {
        // A malformed body shows the JSON parser's error text as the toast.
        ToastUitl.showShort(e.getMessage());
      }
    }
  }
}
