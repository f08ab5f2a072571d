/*
 * Turns a successful label-list reply into a LabelsBean and hands it to OrderCommentActivity's
 * mHandler as message what 0, with the bean stored in the Bundle under the key labelsBean. The
 * reply is parsed twice: first as a JSONObject to read status and message, then with Gson into the
 * bean.
 */
package com.velratix.company.activity.order;

import android.os.Bundle;
import android.os.Message;

import com.google.gson.Gson;
import com.velratix.company.bean.LabelsBean;
import com.velratix.company.utils.HttpUtils;
import com.velratix.company.utils.ToastUitl;

import org.json.JSONException;
import org.json.JSONObject;

class LabelsCallback extends HttpUtils.HttpCallBack {
    final OrderCommentActivity activity;

    LabelsCallback(OrderCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String data) {
        if(data != null && !data.isEmpty()) {
            try {
                JSONObject jsonObject = new JSONObject(data);
                String message = jsonObject.optString("message");
                if(jsonObject.optInt("status") == 0) {
                    LabelsBean labelsBean = new Gson().fromJson(data, LabelsBean.class);
                    // A reply whose result list is null or empty sends nothing, so the handler
                    // never sees message 0 in that case.
                    if(labelsBean != null && labelsBean.result != null && !labelsBean.result.isEmpty()) {
                        Message message2 = activity.mHandler.obtainMessage();
                        message2.what = 0;
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("labelsBean", labelsBean);
                        message2.setData(bundle);
                        activity.mHandler.sendMessage(message2);
                    }
                } else if(jsonObject.optInt("status") != 9001) {
                    // Status 9001 is skipped; any other non-zero status shows the server message.
                    ToastUitl.showShort(message);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
