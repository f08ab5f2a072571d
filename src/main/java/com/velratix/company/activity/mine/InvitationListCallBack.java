/*
 * Turns the invitation-list response into a MessageListBean and posts it to
 * InvitationListActivity's handler as message what 0, under "message_info". InvitationListHandler
 * then shows the bean's result. A status other than 0 or 9001 toasts the server message instead.
 * Null or empty bodies are skipped, and bad JSON only prints a stack trace.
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

class InvitationListCallBack extends HttpCallBack {
    final InvitationListActivity activity;
    InvitationListCallBack(InvitationListActivity context) {
        activity = context;
    }
    @Override
    public void onSuccess(String data) {
        if (data != null && !data.isEmpty()) {
            try {
                JSONObject jsonObject = new JSONObject(data);
                int status = jsonObject.optInt("status");
                if (status == 0) {
                    Gson gson = new Gson();
                    MessageListBean bean = gson.fromJson(data, MessageListBean.class);
                    // Gson reads the same "status" field into the bean, so this check sees the
                    // value already tested above.
                    if (bean.status == 0) {
                        Message message = activity.handler.obtainMessage();
                        message.what = 0;
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("message_info", bean);
                        message.setData(bundle);
                        activity.handler.sendMessage(message);
                    }
                } else if(status != 9001){
                    ToastUitl.showShort(jsonObject.optString("message"));
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
