/*
 * Handles the verification code reply. On status 0 with a result object, the result's code string
 * is stored in the activity's sentCode field and a code-sent toast is shown. Any other status
 * except 9001 toasts the server's message, and parse errors are swallowed.
 */
package com.velratix.company.activity.mine;

import android.text.TextUtils;

import com.velratix.company.R;
import com.velratix.company.utils.HttpUtils.HttpCallBack;
import com.velratix.company.utils.ToastUitl;

import org.json.JSONException;
import org.json.JSONObject;

class UnbindCardCodeCallback extends HttpCallBack {
    final UnbindCardActivity activity;

    UnbindCardCodeCallback(UnbindCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String json) {
        if (!TextUtils.isEmpty(json)) {
            try {
                JSONObject jo = new JSONObject(json);
                if (jo.optInt("status") == 0) {
                    JSONObject result = jo.optJSONObject("result");
                    // optJSONObject returns null when result is missing or not an object, so a
                    // status-0 reply without one sets nothing and shows no toast.
                    if (result != null) {
                        this.activity.sentCode = result.optString("code");
                        ToastUitl.showShort(R.string.code_sent_successfully);
                    }
                } else if (jo.optInt("status") != 9001) {
                    ToastUitl.showShort(jo.optString("message"));
                }
            } catch (JSONException e) {
            }
        }
    }
}
