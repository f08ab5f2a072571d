/*
 * Handles the server's recharge result reply for the balance recharge screen. On status 0 it
 * copies amount, recharge_no, pay_time and pay_comment from the result object into string extras
 * and starts RechargeSuccessActivity.
 */
package com.velratix.company.activity.buy;

import android.content.Intent;

import com.velratix.company.utils.HttpUtils;
import com.velratix.company.utils.ToastUitl;

import org.json.JSONException;
import org.json.JSONObject;

    class RechargeResultCallback extends HttpUtils.HttpCallBack {


        RechargeResultCallback(BalanceRechargeActivity balanceRechargeActivity) {
            this.activity = balanceRechargeActivity;
        }

        @Override
        public void onSuccess(String response) {
            try {
                JSONObject json1 = new JSONObject(response);
                int status = json1.optInt("status");
                if (status == 0) {
                    JSONObject object = json1.optJSONObject("result");

                    Intent i = new Intent(activity, RechargeSuccessActivity.class);
                    i.putExtra("amount", object.optString("amount"));
                    i.putExtra("recharge_no", object.optString("recharge_no"));
                    i.putExtra("pay_time", object.optString("pay_time"));
                    i.putExtra("pay_comment", object.optString("pay_comment"));
                    // The recharge activity stays open on success; only the success screen is
                    // started.
                    activity.startActivity(i);
                } else if (json1.optInt("status") != 9001) {
                    // Other statuses except 9001 show the message and close the recharge activity;
                    // 9001 leaves it open with no message.
                    ToastUitl.showShort(json1.optString("message"));
                    activity.finish();
                }
            } catch (JSONException e) {
                // A parse failure is only logged and the activity stays as it is.
                e.printStackTrace();
            }
        }


        final BalanceRechargeActivity activity;

    }
