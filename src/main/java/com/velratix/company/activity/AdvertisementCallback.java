/*
 * Handles the HTTP response for the advertisement page. The body is parsed once as a JSONObject to
 * read its status. Only when the status is 0 is the same body mapped again with Gson into
 * XinChunBean, and its result's title, content, url and image are copied into the activity's share
 * fields.
 */
package com.velratix.company.activity;

import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.velratix.company.bean.XinChunBean;
import com.velratix.company.utils.HttpUtils;

import org.json.JSONException;
import org.json.JSONObject;

class AdvertisementCallback extends HttpUtils.HttpCallBack {
    final AdvertisementActivity activity;
    final Gson gson;
    AdvertisementCallback(AdvertisementActivity activity, Gson gson) {
        this.activity = activity;
        this.gson = gson;
    }
    @Override
    public void onSuccess(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            int status = jsonObject.optInt("status");
            String message = jsonObject.optString("message");
            // optInt returns 0 when "status" is absent, so a body without that key is treated like
            // a success.
            if (status == 0) {
                XinChunBean homeBean = gson.fromJson(response, XinChunBean.class);
                if (homeBean.getResult() != null) {
                    activity.shareTitle = homeBean.getResult().getTitle();
                    activity.shareText = homeBean.getResult().getContent();
                    activity.shareLink = homeBean.getResult().getUrl();
                    activity.shareImage = homeBean.getResult().getImg();
                    // The header share button is VISIBLE only when sharing is enabled and the
                    // share text is non-empty. Otherwise it is INVISIBLE, which keeps its layout
                    // space.
                    activity.mShareHeaderRight.setVisibility(activity.shareEnabled && !TextUtils.isEmpty(activity.shareText) ? View.VISIBLE : View.INVISIBLE);
                }
            }
        } catch (JSONException e) {
            // A malformed body is only logged, and the share fields keep whatever values they had
            // before.
            e.printStackTrace();
        }

    }
}
