/*
 * Handles the send-code response for ResetDealPasswordActivity. Status 0 sets phoneVerified and
 * toasts that the code was sent, any other status except 9001 toasts the server's message, and
 * empty or malformed responses change nothing.
 */
package com.velratix.company.activity.mine;

import android.text.TextUtils;

import com.velratix.company.R;
import com.velratix.company.utils.HttpUtils;
import com.velratix.company.utils.ToastUitl;

import org.json.JSONException;
import org.json.JSONObject;

class ResetDealPasswordSubmitCallback extends HttpUtils.HttpCallBack {
    final ResetDealPasswordActivity activity;

    ResetDealPasswordSubmitCallback(ResetDealPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) {
        if (!TextUtils.isEmpty(result)) {
            try {
                JSONObject jo = new JSONObject(result);
                if (jo.optInt("status") == 0) {
                    // Only this branch sets phoneVerified; failures leave whatever value it
                    // already had.
                    activity.phoneVerified = true;
                    ToastUitl.showShort(R.string.tip_has_sent_code);
                } else if (jo.optInt("status") != 9001) {
                    ToastUitl.showShort(jo.optString("message"));
                }
            } catch (JSONException e) {
                // malformed response is ignored
            }

        }
    }
}
