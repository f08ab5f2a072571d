/*
 * Handles the JSON reply given to onSuccess for ResetReallyDealPasswordActivity: status 0 opens
 * SuccessActivity and closes the reset screen, and other statuses except 9001 toast the reply's
 * message.
 */
package com.velratix.company.activity.mine;

import android.content.Context;
import android.content.Intent;

import com.velratix.company.activity.order.SuccessActivity;
import com.velratix.company.utils.HttpUtils;
import com.velratix.company.utils.ToastUitl;

import org.json.JSONException;
import org.json.JSONObject;

class ResetPasswordCallback extends HttpUtils.HttpCallBack {
    final ResetReallyDealPasswordActivity activity;

    ResetPasswordCallback(ResetReallyDealPasswordActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) {
        try {
            JSONObject jo = new JSONObject(result);
            // optInt yields 0 when status is missing or not numeric, so such a reply also takes
            // the success path.
            if (jo.optInt("status") == 0) {
                Intent intent = new Intent(activity, SuccessActivity.class);
                intent.putExtra("where", "resetDealPassword");
                activity.startActivity(intent);
                // finish after startActivity drops the reset screen from the back stack, so Back
                // from the success screen does not return to it.
                activity.finish();
            } else if (jo.optInt("status") != 9001) {
                ToastUitl.showShort(jo.optString("message"));
            }
        } catch (JSONException e) {
            // On an unparseable reply only a stack trace is printed; the screen stays as it was.
            e.printStackTrace();
        }
    }
}
