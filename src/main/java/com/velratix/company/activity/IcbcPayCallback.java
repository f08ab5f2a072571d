/*
 * Opens ICBCPayActivity for the current order on any successful response, with no check of the
 * body. It passes the API token, the orderResult id and the literal clientType "22".
 */
package com.velratix.company.activity;

import android.content.Context;
import android.content.Intent;

import com.velratix.company.utils.DebugUtil;
import com.velratix.company.utils.HttpUtils.HttpCallBack;

class IcbcPayCallback extends HttpCallBack {
    final ConfirmPayActivity activity;
    final String apiToken;

    IcbcPayCallback(ConfirmPayActivity confirmPayActivity, Context context, String apiToken) {
        super(context);
        this.activity = confirmPayActivity;
        this.apiToken = apiToken;
    }

    @Override
    public void onSuccess(String s) {
        Intent intent = new Intent(activity, ICBCPayActivity.class);
        intent.putExtra("api_token", apiToken);
        // orderResult must already hold the order when the response arrives, since its id is read
        // at that moment.
        intent.putExtra("id", activity.orderResult.id);
        intent.putExtra("clientType", "22");

        activity.startActivity(intent);
    }

    @Override
    public void onError(String s) {
        super.onError(s);
        DebugUtil.error(s);
    }
}
