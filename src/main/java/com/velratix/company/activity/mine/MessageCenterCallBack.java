/*
 * Decodes the message-center list response and posts it to MessageCenterActivity's handler as
 * message what 0, under "message_info". MessageCenterHandler then calls showMessages. Status 9001
 * stays silent, other non-zero statuses toast the server message, and empty bodies or bad JSON
 * post nothing.
 */
package com.velratix.company.activity.mine;

import android.os.Bundle;
import android.os.Message;

import com.google.gson.Gson;
import com.velratix.company.bean.MessageListBean;
import com.velratix.company.utils.HttpUtils.HttpCallBack;
import com.velratix.company.utils.ToastUitl;

import org.json.JSONException;
import org.json.JSONObject;

class MessageCenterCallBack extends HttpCallBack {
    final MessageCenterActivity activity;
    MessageCenterCallBack(MessageCenterActivity context) {
        this.activity = context;
    }
    @Override
    public void onSuccess(String data) {
        if (data != null && !data.isEmpty()) {
            Gson gson = new Gson();
            try {
                JSONObject jsonObject = new JSONObject(data);
                // The message is read before the status branch but is used only for the failure
                // toast.
                String message = jsonObject.optString("message");
                int status = jsonObject.optInt("status");
                if (status == 0) {
                    // The bean is posted with no null or status check of its own;
                    // MessageCenterHandler skips a null bean.
                    MessageListBean bean = gson.fromJson(data, MessageListBean.class);
                    Message msg = activity.handler.obtainMessage();
                    msg.what = 0;
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("message_info", bean);
                    msg.setData(bundle);
                    activity.handler.sendMessage(msg);
                } else if(status != 9001){
                    ToastUitl.showShort(message);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
