/*
 * Parses the transfer detail response. On status 0 it maps the full body with Gson and passes the
 * bean's result to the activity's initRecycler.
 */
package com.velratix.company.activity.transfer;

import android.content.Context;

import com.google.gson.Gson;
import com.velratix.company.bean.TransferDetailBean;
import com.velratix.company.utils.HttpUtils;
import com.velratix.company.utils.ToastUitl;

import org.json.JSONException;
import org.json.JSONObject;

class TransferDetailCallback extends HttpUtils.HttpCallBack {
    final TransferDetailActivity activity;
    final Gson gson;

    TransferDetailCallback(TransferDetailActivity activity, Context context, Gson gson) {
        super(context);
        this.activity = activity;
        this.gson = gson;
    }

    @Override
    public void onSuccess(String result) {
        try {
            JSONObject jsonObject = new JSONObject(result);
            int status = jsonObject.optInt("status");
            String message = jsonObject.optString("message");
            if (status == 0) {
                // Gson failures throw JsonSyntaxException, not JSONException, so they are not
                // caught by the catch below.
                TransferDetailBean bean = this.gson.fromJson(result, TransferDetailBean.class);
                this.activity.initRecycler(bean.getResult());
            } else if (jsonObject.optInt("status") != 9001) {
                ToastUitl.showShort(jsonObject.optString("message"));
            }
        } catch (JSONException e) {
            // Unparsable JSON is only logged, and the screen is not updated.
            e.printStackTrace();
        }
    }
}
