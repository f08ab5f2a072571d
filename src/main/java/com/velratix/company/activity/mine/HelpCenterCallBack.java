/*
 * Parses the help-center response and passes the decoded HelpCenterBean to HelpCenterActivity's
 * handler as message what 0, under the bundle key "helpCenterBean". HelpCenterHandler then hands
 * its result to showHelps. Non-zero statuses, empty bodies and bad JSON send no message, so the
 * screen keeps whatever it showed before.
 */
package com.velratix.company.activity.mine;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.velratix.company.bean.HelpCenterBean;
import com.velratix.company.utils.HttpUtils.HttpCallBack;

import org.json.JSONException;
import org.json.JSONObject;

class HelpCenterCallBack extends HttpCallBack {
    final HelpCenterActivity activity;
    HelpCenterCallBack(HelpCenterActivity context) {
        activity = context;
    }
    @Override
    public void onSuccess(String data) {
        if (!TextUtils.isEmpty(data)) {
            try {
                JSONObject jsonObject = new JSONObject(data);
                // The body is read twice: once with org.json only to check status, then in full by
                // Gson into the bean.
                int status = jsonObject.optInt("status");
                if (status == 0) {
                    Gson gson = new Gson();
                    HelpCenterBean helpCenterBean = gson.fromJson(data, HelpCenterBean.class);
                    if (helpCenterBean != null) {
                        Message message = activity.handler.obtainMessage();
                        message.what = 0;
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("helpCenterBean", helpCenterBean);
                        message.setData(bundle);
                        activity.handler.sendMessage(message);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();

            }
        }
    }
}
