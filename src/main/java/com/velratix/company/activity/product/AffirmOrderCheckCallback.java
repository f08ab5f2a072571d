/*
 * Handles the reply to the order check request for AffirmOrderActivity. Status 0 with result 0
 * shows the activity's dialog, and status 0 with any other result goes on to requestDealInfo. Any
 * other status except 9001 shows the server's message as a toast.
 */
package com.velratix.company.activity.product;

import android.content.Context;

import com.velratix.company.utils.HttpUtils;
import com.velratix.company.utils.ToastUitl;

import org.json.JSONException;
import org.json.JSONObject;

class AffirmOrderCheckCallback extends HttpUtils.HttpCallBack {
 final AffirmOrderActivity activity;
    AffirmOrderCheckCallback(AffirmOrderActivity activity, Context context) {
        super(context);
        this.activity=activity;
    }

    @Override
    public void onSuccess(String data) {
        // A null or empty reply does nothing.
        if (data != null && !data.isEmpty()) {
            try {
                JSONObject object = new JSONObject(data);
                // optInt gives 0 for a missing "status", so such a reply takes the success branch;
                // a missing "result" also reads as 0 and shows the dialog.
                if (object.optInt("status") == 0) {
                    if (object.optInt("result") == 0) {
                        activity.dialog.show();
                    } else {
                        activity.requestDealInfo();
                    }
                } else if (object.optInt("status") != 9001) {
                    //提示
                    ToastUitl.showShort(object.optString("message"));
                }
            } catch (JSONException e) {
            }
        }
    }
}
