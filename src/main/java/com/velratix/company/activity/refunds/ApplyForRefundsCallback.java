/*
 * Handles the server reply to a refund application. It reads "status" and "message" from the JSON
 * body. Status 0 opens the review screen through the owning activity, 9001 shows nothing, and any
 * other status shows the message as a short toast. Transport errors go to the superclass handler.
 */
package com.velratix.company.activity.refunds;

import android.content.Context;

import com.velratix.company.utils.DebugUtil;
import com.velratix.company.utils.HttpUtils;
import com.velratix.company.utils.ToastUitl;

import org.json.JSONException;
import org.json.JSONObject;

class ApplyForRefundsCallback extends HttpUtils.HttpCallBack {
    final ApplyForRefundsActivity activity;

    ApplyForRefundsCallback(ApplyForRefundsActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) {
        try {
            JSONObject jsonObject = new JSONObject(result);
            String message = jsonObject.optString("message");
            int status = jsonObject.optInt("status");
            // optInt gives 0 when "status" is absent or not a number, so a reply without a status
            // also opens the review screen.
            if (status == 0) {
                activity.openActivity(ApplyReviewActivity.class);

            } else if (status == 9001) {//9001 不提示

            } else {
                ToastUitl.showShort(jsonObject.optString("message"));
            }
        } catch (JSONException e) {
            // A body that is not valid JSON is only logged; the user sees nothing.
            e.printStackTrace();
            DebugUtil.error(e.toString());
        }
    }

    @Override
    public void onError(String error) {
        super.onError(error);
    }
}
