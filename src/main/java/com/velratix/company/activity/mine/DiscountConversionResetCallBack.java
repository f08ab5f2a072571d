/*
 * Handles the reply to the discount redeem request. The raw body is logged first. Status 0 opens
 * SuccessActivity tagged where=discountConversion, and other statuses except 9001 show the server
 * message. A body that cannot be parsed logs the error and shows a fixed retry prompt.
 */
package com.velratix.company.activity.mine;

import android.content.Intent;
import android.text.TextUtils;

import com.velratix.company.activity.order.SuccessActivity;
import com.velratix.company.utils.DebugUtil;
import com.velratix.company.utils.HttpUtils;
import com.velratix.company.utils.ToastUitl;

import org.json.JSONException;
import org.json.JSONObject;

class DiscountConversionResetCallBack extends HttpUtils.HttpCallBack {
  final DiscountConversionActivity activity;

  DiscountConversionResetCallBack(DiscountConversionActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(String data) {
    // Logging comes before the empty check, so null or empty replies are still recorded.
    DebugUtil.debug("reset-deal :::::::::" + data);
    if (!TextUtils.isEmpty(data)) {
      try {
        JSONObject object = new JSONObject(data);
        if (object.optInt("status") == 0) {
          Intent intent = new Intent(activity, SuccessActivity.class);
          intent.putExtra("where", "discountConversion");
          // Unlike the bind-card flow, this uses startActivity, so no result comes back here.
          activity.startActivity(intent);
        } else if (object.optInt("status") != 9001) {
          ToastUitl.showShort(object.optString("message"));
        }
      } catch (JSONException e) {
        DebugUtil.debug("reset-deal parse error :::::::::" + e.getMessage());
        ToastUitl.showShort("Redeem failed, please try again");
      }
    }
  }
}
