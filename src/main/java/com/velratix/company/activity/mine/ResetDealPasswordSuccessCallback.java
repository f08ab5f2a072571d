/*
 * Processes the final deal-password reset response for ResetDealPasswordActivity. The context goes
 * to the HttpCallBack superclass, and the raw body is logged before any check or parsing.
 */
package com.velratix.company.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.velratix.company.activity.order.SuccessActivity;
import com.velratix.company.utils.DebugUtil;
import com.velratix.company.utils.HttpUtils;
import com.velratix.company.utils.ToastUitl;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Final reset response. Status 0 opens SuccessActivity for a result; other statuses but 9001
 * show the server's message.
 */
class ResetDealPasswordSuccessCallback extends HttpUtils.HttpCallBack {
    final ResetDealPasswordActivity activity;

    ResetDealPasswordSuccessCallback(ResetDealPasswordActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) {
        // Logging comes before the empty check, so empty bodies are logged too.
        DebugUtil.debug("reset-deal :::::::::" + result);
        // An empty body ends here with no toast and no navigation.
        if (!TextUtils.isEmpty(result)) {
            try {
                JSONObject jo = new JSONObject(result);
                // optInt reads a missing or non-numeric status as 0, which takes the success
                // branch.
                if (jo.optInt("status") == 0) {
                    Intent intent = new Intent(activity, SuccessActivity.class);
                    intent.putExtra("where", "resetDealPassword");
                    activity.startActivityForResult(intent, 0);
                } else if (jo.optInt("status") != 9001) {
                    ToastUitl.showShort(jo.optString("message"));
                }
            } catch (JSONException e) {
                // malformed response: tell the user the outcome is unknown
                DebugUtil.debug("reset-deal parse error: " + e.getMessage());
                // A non-JSON body gets this fixed toast instead of failing silently, so a parsed
                // status of 9001 remains the only case that gives no feedback.
                ToastUitl.showShort("Could not confirm the password reset, please check and try again");
            }

        }
    }
}
