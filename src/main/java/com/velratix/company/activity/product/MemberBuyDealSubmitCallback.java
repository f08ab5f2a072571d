/*
 * Handles the server's reply after MemberBuyDealActivity submits. Status 0 sets RESULT_OK and
 * finishes, so the screen that started it for a result is told that it succeeded. Status 9001
 * shows the you_not_real_name string, and any other status shows the server message.
 */
package com.velratix.company.activity.product;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.velratix.company.R;
import com.velratix.company.utils.HttpUtils;
import com.velratix.company.utils.ToastUitl;

import org.json.JSONException;
import org.json.JSONObject;

class MemberBuyDealSubmitCallback extends HttpUtils.HttpCallBack {
    final MemberBuyDealActivity activity;

    MemberBuyDealSubmitCallback(MemberBuyDealActivity memberBuyDealActivity, Context context) {
        super(context);
        activity = memberBuyDealActivity;
    }

    @Override
    public void onSuccess(String data) {
        // Null or empty bodies and bodies that fail to parse set no result and leave the screen
        // open.
        if (!TextUtils.isEmpty(data)) {
            try {
                JSONObject jsonObject = new JSONObject(data);
                if (jsonObject.optInt("status") == 0) {
                    activity.setResult(Activity.RESULT_OK);
                    activity.finish();
                } else if (jsonObject.optInt("status") == 9001) {
                    ToastUitl.showShort(activity.getResString(R.string.you_not_real_name));
                } else {
                    ToastUitl.showShort(jsonObject.optString("message"));
                }
            } catch (JSONException e) {
                // a response that isn't JSON is ignored
            }
        }
    }
}
