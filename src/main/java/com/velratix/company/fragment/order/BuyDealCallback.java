/*
 * Parses the reply to the agreement check that refreshPayStatus sends, and decides whether the
 * user must see the purchase agreement before paying. With status 0, result 1 opens
 * MemberBuyDealActivity with request code 2, and onActivityResult opens the payment screen once
 * that returns RESULT_OK. Any other result opens the payment screen at once for selectedOrder. A
 * non-zero status other than 9001 shows the server message as a toast.
 */
package com.velratix.company.fragment.order;

import android.content.Intent;
import android.text.TextUtils;

import com.velratix.company.activity.product.MemberBuyDealActivity;
import com.velratix.company.utils.DebugUtil;
import com.velratix.company.utils.HttpUtils;
import com.velratix.company.utils.ToastUitl;

import org.json.JSONException;
import org.json.JSONObject;

class BuyDealCallback extends HttpUtils.HttpCallBack {
    final OrderBaseFragment fragment;

    BuyDealCallback(OrderBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String str) {
        DebugUtil.debug("buy_deal_data ;:::::::::::" + str);
        // A null or empty body, and below it unparseable JSON, both end the call with nothing
        // shown.
        if (!TextUtils.isEmpty(str)) {
            try {
                JSONObject object = new JSONObject(str);
                if (object.optInt("status") == 0) {
                    int isPass = object.optInt("result");
                    //判断是否需要显示协议
                    if (isPass == 1) {
                        //跳转到显示协议的界面
                        Intent intent = new Intent(fragment.getActivity(), MemberBuyDealActivity.class);
                        fragment.startActivityForResult(intent, 2);
                    } else {
                        //跳转到确认支付界面,进行真正的支付
                        fragment.openConfirmPay(fragment.selectedOrder);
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
