/*
 * Handles the server reply for the refund application record. It checks the JSON status, and on
 * status 0 parses the full body with Gson and passes it to ApplyRecordActivity.showRecords. Any
 * other status only logs the message.
 */
package com.velratix.company.activity.refunds;

import android.content.Context;

import com.google.gson.Gson;
import com.velratix.company.bean.ApplyRecordBean;
import com.velratix.company.utils.DebugUtil;
import com.velratix.company.utils.HttpUtils;

import org.json.JSONException;
import org.json.JSONObject;

class ApplyRecordCallback extends HttpUtils.HttpCallBack {
    final ApplyRecordActivity activity;
    final Gson gson;

    ApplyRecordCallback(ApplyRecordActivity activity, Context context, Gson gson) {
        super(context);
        this.activity = activity;
        this.gson = gson;
    }

    @Override
    public void onSuccess(String result) {
        try {
            JSONObject jsonObject = new JSONObject(result);
            String message = jsonObject.optString("message");
            int status = jsonObject.optInt("status");
            if (status == 0) {
                // Gson parses the whole body again into the bean; the JSONObject above only serves
                // to read status and message.
                ApplyRecordBean bean = gson.fromJson(result, ApplyRecordBean.class);
                // A null result list leaves the screen unchanged, so showRecords only ever
                // receives a bean with data.
                if (bean.getResult() != null) {//有数据
                    activity.showRecords(bean);

                }

            } else {
                DebugUtil.error(message);
            }
        } catch (JSONException e) {
            // A malformed body is only printed; the screen stays as it was.
            e.printStackTrace();

        }
    }

    @Override
    public void onError(String error) {
        super.onError(error);
    }
}
