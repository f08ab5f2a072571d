/*
 * Handles the app-update check response for MainActivity. The body is first read as raw JSON to
 * check status. Only when status is 0 is it parsed with the supplied Gson into AppUpdateInfoBean
 * and passed to handleUpdateInfo.
 */
package com.velratix.company.activity;

import com.google.gson.Gson;
import com.velratix.company.bean.AppUpdateInfoBean;
import com.velratix.company.utils.DebugUtil;
import com.velratix.company.utils.HttpUtils.HttpCallBack;

import org.json.JSONException;
import org.json.JSONObject;

class AppUpdateCallback extends HttpCallBack {
    final MainActivity activity;
    final Gson gson;

    AppUpdateCallback(MainActivity mainActivity, Gson gson) {
        this.activity = mainActivity;
        this.gson = gson;
    }

    @Override
    public void onSuccess(String s) {
        DebugUtil.error("MainActivity  update data====" + s);
        try {
            JSONObject object = new JSONObject(s);
            // optInt returns 0 when status is missing, so a body without a status field is treated
            // like status 0.
            int status = object.optInt("status");
            if (status == 0) {
                AppUpdateInfoBean updateInfoBean = gson.fromJson(s, AppUpdateInfoBean.class);
                // Both the bean and its result must be non-null; otherwise nothing happens and no
                // update is handled.
                if (updateInfoBean != null) {
                    if (updateInfoBean.getResult() != null) {
                        activity.handleUpdateInfo(updateInfoBean);
                    }
                }
            }
        } catch (JSONException e) {
            // A body that is not a JSON object is only logged, and onError is not called.
            e.printStackTrace();
        }
    }

    @Override
    public void onError(String s) {
        super.onError(s);
    }
}
