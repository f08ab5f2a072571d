/*
 * Parses the reply to the bind check that requestBuyCheck sends, and picks the next step toward
 * paying an unpaid order. With status 0, result 0 shows the bind-card dialog and any other result
 * goes on to refreshPayStatus. Other statuses show the server message, except 9001, which shows
 * nothing. A null or empty body or malformed JSON has no visible effect.
 */
package com.velratix.company.fragment.order;

import com.velratix.company.utils.HttpUtils;
import com.velratix.company.utils.ToastUitl;

import org.json.JSONException;
import org.json.JSONObject;

class BuyCheckCallback extends HttpUtils.HttpCallBack {
    final OrderBaseFragment fragment;

    BuyCheckCallback(OrderBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String str) {
        if (str != null && !str.isEmpty()) {
            try {
                JSONObject object = new JSONObject(str);
                if (object.optInt("status") == 0) {
                    int isPass = object.optInt("result");
                    //判断是否可以购买
                    if (isPass == 0) {
                        fragment.bindCardDialog.show();
                    } else {
                        //刷新支付状态
                        fragment.refreshPayStatus();
                    }
                } else if (object.optInt("status") != 9001) {
                    //显示提示
                    ToastUitl.showShort(object.optString("message"));
                }
            } catch (JSONException e) {
            }
        }
    }
}
