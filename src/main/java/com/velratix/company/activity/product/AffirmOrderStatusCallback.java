package com.velratix.company.activity.product;

import android.content.Context;

import com.velratix.company.utils.DebugUtil;
import com.velratix.company.utils.HttpUtils;
import com.velratix.company.utils.ToastUitl;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the status reply. Success is passed to the activity's handler as message 1 rather than
 * acted on here.
 */
class AffirmOrderStatusCallback extends HttpUtils.HttpCallBack {
  final AffirmOrderActivity activity;
    AffirmOrderStatusCallback(AffirmOrderActivity activity, Context context) {
        super(context);
        this.activity=activity;
    }

    @Override
    public void onSuccess(String data) {
        DebugUtil.error("AffirmOrderData===" + data);
        if (data != null && !data.isEmpty()) {
            try {
                JSONObject object = new JSONObject(data);
                // optInt gives 0 for a missing "status", so that reply counts as success. Status
                // 9001 shows no toast, other codes show the server message, and unparsable JSON is
                // logged and reported to the user.
                if (object.optInt("status") == 0) {
                    activity.handler.sendEmptyMessage(1);
                } else if (object.optInt("status") != 9001) {
                    //提示
                    ToastUitl.showShort(object.optString("message"));
                }
            } catch (JSONException e) {
                DebugUtil.error("AffirmOrderData parse error===" + e.getMessage());
                ToastUitl.showShort("Order status could not be read");
            }
        }
    }
}
