/*
 * Parses the security center reply. On status 0, Gson maps the body to a SecurityCenterDataBean,
 * which is sent to the activity's handler as message what 0 under key "securityCenterDataBean".
 * SecurityCenterHandler reads the same code and key.
 */
package com.velratix.company.activity.mine;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.velratix.company.bean.SecurityCenterDataBean;
import com.velratix.company.utils.HttpUtils.HttpCallBack;

import org.json.JSONException;
import org.json.JSONObject;

class SecurityCenterCallback extends HttpCallBack {
    final SecurityCenterActivity activity;

    SecurityCenterCallback(SecurityCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String json) {
        // A null or empty body, a non-zero status and a JSON parse error all end quietly, with no
        // message sent and nothing shown.
        if (!TextUtils.isEmpty(json)) {
            try {
                if (new JSONObject(json).optInt("status") == 0) {
                    SecurityCenterDataBean result = new Gson().fromJson(json, SecurityCenterDataBean.class);
                    Message msg = this.activity.handler.obtainMessage();
                    msg.what = 0;
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("securityCenterDataBean", result);
                    msg.setData(bundle);
                    this.activity.handler.sendMessage(msg);
                }
            } catch (JSONException e) {
            }
        }
    }
}
