/*
 * On a status-0 response to its request, sends an empty message 1 to MessageCenterActivity's
 * handler, which toasts success and empties the list. Any other status, an empty body or
 * unparseable JSON does nothing and shows no toast.
 */
package com.velratix.company.activity.mine;

import android.text.TextUtils;

import com.velratix.company.utils.HttpUtils.HttpCallBack;

import org.json.JSONException;
import org.json.JSONObject;

class MessageCenterMarkReadCallBack extends HttpCallBack {
    final MessageCenterActivity activity;

    MessageCenterMarkReadCallBack(MessageCenterActivity context) {
        activity = context;
    }

    @Override
    public void onSuccess(String data) {
        if (!TextUtils.isEmpty(data)) {
            try {
                JSONObject jsonObject = new JSONObject(data);
                int status = jsonObject.optInt("status");
                if (status == 0) {
                    activity.handler.sendEmptyMessage(1);
                }
            } catch (JSONException e) {

            }
        }
    }
}
