/*
 * Handles the reply to a recharge-order request and, on success, chains the Alipay payment
 * request. On status 0 it reads recharge_no into the activity's rechargeNo field. It then posts
 * that number to the payOrder endpoint, along with the token from SPUtils, the fixed pay and order
 * types and the stored amount, and hands the reply to AliPayResultCallback. Any other status
 * except 9001 is shown as a toast, and unparseable JSON is only logged.
 */
package com.velratix.company.activity.buy;

import android.content.Context;

import com.velratix.company.utils.HttpUtils;
import com.velratix.company.utils.SPUtils;
import com.velratix.company.utils.ToastUitl;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

class AliPayOrderCallback extends HttpUtils.HttpCallBack {
    final BalanceRechargeActivity activity;
    final String amount;

    AliPayOrderCallback(BalanceRechargeActivity activity, Context context, String amount) {
        super(context);
        this.activity = activity;
        this.amount = amount;
    }

    @Override
    public void onSuccess(String result) {
        try {
            JSONObject jsonObject = new JSONObject(result);
            int status = jsonObject.optInt("status");
            String message = jsonObject.optString("message");
            if (status == 0) {
                JSONObject resultObject = jsonObject.optJSONObject("result");
                // Stored on the activity rather than locally, so the number outlives this callback
                // and matches the one sent in the payOrder request below.
                this.activity.rechargeNo = resultObject.optString("recharge_no");
                HashMap<String, String> aliParams = new HashMap<>();
                aliParams.put("api_token", SPUtils.getString("api_token", ""));
                aliParams.put("payType", "alipay");
                aliParams.put("orderType", "recharge");
                aliParams.put("recharge_no", this.activity.rechargeNo);
                aliParams.put("amount", this.amount);
                HttpUtils.getInstance().postMap("https://mall.example/app/index.php?i=3&c=entry&m=ewei_shopv2&do=mobile&r=api.payment.payOrder", aliParams, new AliPayResultCallback(this, this.activity));
            } else if (jsonObject.optInt("status") != 9001) {
                ToastUitl.showShort(jsonObject.optString("message"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
