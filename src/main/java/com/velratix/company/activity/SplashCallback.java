/*
 * Turns the boot-data response into the splash's next step. When status is 0 and both result and
 * bootpage are present, the parsed SplashBean is stored on the activity and showSplashAd runs. Any
 * other status, missing data, unparsable JSON or a request error sends the user to MainActivity.
 * The body is parsed twice: first as a JSONObject for status and message, then with Gson into
 * SplashBean.
 */
package com.velratix.company.activity;

import com.google.gson.Gson;
import com.velratix.company.bean.SplashBean;
import com.velratix.company.utils.DebugUtil;
import com.velratix.company.utils.HttpUtils;

import org.json.JSONException;
import org.json.JSONObject;

class SplashCallback extends HttpUtils.HttpCallBack {
    final SplashActivity activity;
    final Gson gson;
    SplashCallback(SplashActivity splashActivity, Gson gson) {
        this.activity = splashActivity;
        this.gson = gson;
    }

    @Override
    public void onSuccess(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            String message = jsonObject.optString("message");
            // optInt yields 0 when status is absent, which counts as success here.
            int status = jsonObject.optInt("status");
            if (status == 0) {
                // Stored even when result is null, because clickSplash checks result itself.
                activity.splashBean = gson.fromJson(response, SplashBean.class);
                DebugUtil.error("result = " + activity.splashBean.getResult());
                if (activity.splashBean.getResult() != null) {
                    DebugUtil.error(activity.splashBean.getResult().toString());
                }
                if (activity.splashBean.getResult() != null && activity.splashBean.getResult().getBootpage() != null){
                    activity.showSplashAd(activity.splashBean);
                } else {
                    activity.goToMain();
                }
            } else {
                DebugUtil.error(message);
                activity.goToMain();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // Bad JSON still moves on to MainActivity rather than leaving the splash open.
            activity.goToMain();
        }
    }

    @Override
    public void onError(String ex) {
        // The base handler runs first, and then the splash continues to MainActivity.
        super.onError(ex);
        activity.goToMain();
    }
}
