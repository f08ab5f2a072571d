/*
 * Shows the text the server returns for MemberBuyDealActivity. When the body parses as JSON with
 * status 0, the result string is set on mContentText. Any other status, an empty body or a parse
 * failure leaves the text as it was.
 */
package com.velratix.company.activity.product;

import android.text.TextUtils;

import com.velratix.company.utils.HttpUtils;

import org.json.JSONException;
import org.json.JSONObject;

class MemberBuyDealContentCallback extends HttpUtils.HttpCallBack {
    final MemberBuyDealActivity activity;

    MemberBuyDealContentCallback(MemberBuyDealActivity memberBuyDealActivity) {
        activity = memberBuyDealActivity;
    }

    @Override
    public void onSuccess(String data) {
        if (!TextUtils.isEmpty(data)) {
            try {
                JSONObject jsonObject = new JSONObject(data);
                if (jsonObject.optInt("status") == 0) {
                    // optString gives a string even when result is absent, so the view is always
                    // set once the status is 0.
                    String dealContent = (String) jsonObject.optString("result");
                    activity.mContentText.setText(dealContent);
                }
            } catch (JSONException e) {
                // a response that isn't JSON is ignored
            }
        }
    }
}
