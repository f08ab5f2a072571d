/*
 * Handles the server's reply when an order is confirmed for purchase. With status 0, a result of 1
 * opens MemberBuyDealActivity for a result, and any other result calls submitOrder directly. Any
 * non-zero status other than 9001 shows the server message as a toast.
 */
package com.velratix.company.activity.product;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.velratix.company.utils.DebugUtil;
import com.velratix.company.utils.HttpUtils;
import com.velratix.company.utils.ToastUitl;

import org.json.JSONException;
import org.json.JSONObject;

class AffirmOrderBuyCallback extends HttpUtils.HttpCallBack {
    final AffirmOrderActivity activity;

    AffirmOrderBuyCallback(AffirmOrderActivity affirmOrderActivity, Context context) {
        super(context);
        activity = affirmOrderActivity;
    }

    @Override
    public void onSuccess(String data) {
        DebugUtil.debug("buy_deal_data ;:::::::::::" + data);
        // A null or empty body does nothing, and a body that is not JSON ends in the empty catch.
        if (!TextUtils.isEmpty(data)) {
            try {
                JSONObject jsonObject = new JSONObject(data);
                if (jsonObject.optInt("status") == 0) {
                    if (jsonObject.optInt("result") == 1) {
                        //需要签署协议
                        Intent intent = new Intent(activity, MemberBuyDealActivity.class);
                        // Request code 1 keeps this launch apart from the card-binding launch in
                        // AffirmOrderDialogListener, which uses 0.
                        activity.startActivityForResult(intent, 1);
                    } else {
                        activity.submitOrder();
                    }
                } else if (jsonObject.optInt("status") != 9001) {
                    ToastUitl.showShort(jsonObject.optString("message"));
                }
            } catch (JSONException e) {
                // a response that isn't JSON is ignored
            }
        }
    }
}
