/*
 * Handles the answer-submission response for PasswordQuestionActivity. Status 0 opens
 * SuccessActivity for a result, any other status except 9001 toasts the server's message, and
 * empty or unparseable responses are dropped with no feedback.
 */
package com.velratix.company.activity.mine;

import android.content.Intent;
import android.text.TextUtils;

import com.velratix.company.activity.order.SuccessActivity;
import com.velratix.company.utils.HttpUtils;
import com.velratix.company.utils.ToastUitl;

import org.json.JSONException;
import org.json.JSONObject;

class PasswordQuestionSubmitCallback extends HttpUtils.HttpCallBack {
    final PasswordQuestionActivity activity;

    PasswordQuestionSubmitCallback(PasswordQuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) {
        if (!TextUtils.isEmpty(result)) {
            try {
                JSONObject jo = new JSONObject(result);
                // optInt reads a missing or non-numeric status as 0, which takes the success
                // branch.
                int status = jo.optInt("status");
                if (status == 0) {
                    Intent intent = new Intent(activity, SuccessActivity.class);
                    intent.putExtra("where", "passwrodQuestion");
                    // Request code 0 is what this activity's onActivityResult receives when
                    // SuccessActivity finishes.
                    activity.startActivityForResult(intent, 0);
                } else if (jo.optInt("status") != 9001) {
                    ToastUitl.showShort(jo.optString("message"));
                }
            } catch (JSONException e) {
                // malformed response is ignored
            }

        }
    }
}
