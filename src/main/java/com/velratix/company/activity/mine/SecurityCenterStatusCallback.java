/*
 * Routes on the integer result of a status-0 reply. Result 0 calls the activity's
 * getBuildDisplayId, and result 1 opens ResetDealPasswordActivity. Any other result, a non-zero
 * status, an empty body or a parse error does nothing. The context goes to the HttpCallBack
 * constructor.
 */
package com.velratix.company.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.velratix.company.utils.HttpUtils.HttpCallBack;

import org.json.JSONException;
import org.json.JSONObject;

class SecurityCenterStatusCallback extends HttpCallBack {
    final SecurityCenterActivity activity;

    SecurityCenterStatusCallback(SecurityCenterActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(String json) {
        if (!TextUtils.isEmpty(json)) {
            try {
                JSONObject jo = new JSONObject(json);
                if (jo.optInt("status") == 0) {
                    // optInt returns 0 when result is missing or not numeric, so such a reply also
                    // takes the getBuildDisplayId branch.
                    if (jo.optInt("result") == 0) {
                        this.activity.getBuildDisplayId();
                    } else if (jo.optInt("result") == 1) {
                        this.activity.startActivity(new Intent(this.activity, ResetDealPasswordActivity.class));
                    }
                }
            } catch (JSONException e) {
            }
        }
    }
}
