/*
 * Handles the server reply to the POST that cancelOrder sends. Status 0 means the order was
 * cancelled and opens CancelOrderActivity. Any other status except 9001 shows the server message,
 * 9001 shows nothing, and a null, empty or unparseable body does nothing.
 */
package com.velratix.company.fragment.order;

import android.content.Intent;

import com.velratix.company.activity.order.CancelOrderActivity;
import com.velratix.company.utils.HttpUtils;
import com.velratix.company.utils.ToastUitl;

import org.json.JSONException;
import org.json.JSONObject;

class CancelOrderCallback extends HttpUtils.HttpCallBack {
    final OrderBaseFragment fragment;

    CancelOrderCallback(OrderBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String str) {
        if (str != null && !str.isEmpty()) {
            try {
                JSONObject object = new JSONObject(str);
                if (object.optInt("status") == 0) {
                    //取消订单成功，跳转到取消订单页面
                    Intent intent = new Intent(fragment.getActivity(), CancelOrderActivity.class);
                    // This uses plain startActivity, so onActivityResult is not reached. Coming
                    // back runs the fragment's onResume, which reloads the list from page 1.
                    fragment.startActivity(intent);
                } else if (object.optInt("status") != 9001) {
                    //显示提示
                    ToastUitl.showShort(object.optString("message"));
                }
            } catch (JSONException e) {
            }
        }
    }
}
