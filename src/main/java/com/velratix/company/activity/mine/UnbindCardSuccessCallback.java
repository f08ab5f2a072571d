/*
 * Handles a reply for UnbindCardActivity. On status 0, it opens SuccessActivity with extra where
 * set to "unbind" via startActivityForResult with request code 0, so the activity's
 * onActivityResult gets code 0 on return. Any other status except 9001 toasts the server's
 * message, and an empty body or a parse error does nothing. The context goes to the HttpCallBack
 * constructor.
 */
package com.velratix.company.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.velratix.company.activity.order.SuccessActivity;
import com.velratix.company.utils.HttpUtils.HttpCallBack;
import com.velratix.company.utils.ToastUitl;

import org.json.JSONException;
import org.json.JSONObject;

class UnbindCardSuccessCallback extends HttpCallBack {
    final UnbindCardActivity activity;

    UnbindCardSuccessCallback(UnbindCardActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(String json) {
        if (!TextUtils.isEmpty(json)) {
            try {
                JSONObject jo = new JSONObject(json);
                if (jo.optInt("status") == 0) {
                    Intent intent = new Intent(this.activity, SuccessActivity.class);
                    intent.putExtra("where", "unbind");
                    this.activity.startActivityForResult(intent, 0);
                } else if (jo.optInt("status") != 9001) {
                    ToastUitl.showShort(jo.optString("message"));
                }
            } catch (JSONException e) {
            }
        }
    }
}
