/*
 * Handles the recharge-order reply for the ICBC route. Unlike the Alipay and Allinpay callbacks,
 * it sends no second request. On status 0 it stores recharge_no on the activity and opens
 * ICBCPayActivity, passing a full payOrder URL in the rechargePayUrl extra. That URL carries the
 * token, payType icbcpay, orderType recharge, the recharge number and the amount as query
 * parameters. Other statuses except 9001 are toasted, and bad JSON is only logged.
 */
package com.velratix.company.activity.buy;

import android.content.Context;
import android.content.Intent;

import com.velratix.company.activity.ICBCPayActivity;
import com.velratix.company.utils.HttpUtils;
import com.velratix.company.utils.SPUtils;
import com.velratix.company.utils.ToastUitl;

import org.json.JSONException;
import org.json.JSONObject;

class IcbcPayCallback extends HttpUtils.HttpCallBack {
    final BalanceRechargeActivity activity;
    final String amount;

    IcbcPayCallback(BalanceRechargeActivity activity, Context context, String amount) {
        super(context);
        this.activity = activity;
        this.amount = amount;
    }

    @Override
    public void onSuccess(String result) {
        try {
            JSONObject object = new JSONObject(result);
            int status = object.optInt("status");
            String message = object.optString("message");
            if (status == 0) {
                JSONObject resultObject = object.optJSONObject("result");
                this.activity.rechargeNo = resultObject.optString("recharge_no");
                Intent paySuccIntent = new Intent(this.activity, ICBCPayActivity.class);
                // Values are concatenated into the query exactly as they are, so the opened page
                // receives the same amount string given to this callback.
                paySuccIntent.putExtra("rechargePayUrl", "https://mall.example/app/index.php?i=3&c=entry&m=ewei_shopv2&do=mobile&r=api.payment.payOrder&api_token=" + SPUtils.getString("api_token", "") + "&payType=icbcpay&orderType=recharge&recharge_no=" + this.activity.rechargeNo + "&amount=" + this.amount);
                this.activity.startActivity(paySuccIntent);
            } else if (object.optInt("status") != 9001) {
                ToastUitl.showShort(object.optString("message"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
