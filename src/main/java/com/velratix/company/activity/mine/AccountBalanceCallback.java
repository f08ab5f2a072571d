/*
 * Handles the balance reply for AccountBalanceActivity. When status is 0, the amount in the result
 * object is written to the activity's balance field and its balance text view. The context is
 * passed to the HttpCallBack constructor, and JSON parse errors are only printed.
 */
package com.velratix.company.activity.mine;

import android.content.Context;
import android.text.TextUtils;

import com.velratix.company.R;
import com.velratix.company.base.BaseApplication;
import com.velratix.company.utils.HttpUtils.HttpCallBack;

import org.json.JSONException;
import org.json.JSONObject;

class AccountBalanceCallback extends HttpCallBack {
    final AccountBalanceActivity activity;

    AccountBalanceCallback(AccountBalanceActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(String s) {
        try {
            JSONObject jo = new JSONObject(s);
            if (jo.optInt("status") == 0) {
                String balance = jo.optJSONObject("result").optString("amount");
                // optDouble falls back to 0 when amount is missing or not numeric, so balance
                // becomes 0.0f in that case.
                this.activity.balance = (float) jo.optJSONObject("result").optDouble("amount", 0);
                // The text shows the raw amount string as sent, for example "12.50", rather than
                // the float. An empty string shows the zero_yuan resource instead.
                this.activity.mAccountBalanceTv.setText(TextUtils.isEmpty(balance) ? BaseApplication.getInstance().getResources().getString(R.string.zero_yuan) : balance);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
