/*
 * Handles the reply to the discount check in the buy flow. On status 0 it either verifies the
 * chosen coupon with a second request answered by the fragment's ruleCallback or, when discountId
 * is "-1", goes straight to order confirmation.
 */
package com.velratix.company.fragment.product;

import android.content.Context;
import android.text.TextUtils;

import com.velratix.company.common.ApiUrls;
import com.velratix.company.utils.DebugUtil;
import com.velratix.company.utils.HttpUtils;
import com.velratix.company.utils.ToastUitl;

import org.json.JSONException;
import org.json.JSONObject;

class DiscountCheckCallback extends HttpUtils.HttpCallBack {
    final ProductBuyFragment fragment;
    DiscountCheckCallback(ProductBuyFragment fragment, Context context) {
        super(context);
        this.fragment=fragment;
    }

    @Override
    public void onSuccess(String data1) {
        DebugUtil.error("data1==" + data1);
        // An empty reply does nothing, and a body that is not valid JSON is swallowed by the catch
        // below.
        if (!TextUtils.isEmpty(data1)) {
            try {
                JSONObject jsonObject = new JSONObject(data1);
                if (jsonObject.optInt("status") == 0) {
                    // "-1" marks no coupon chosen; any other id is verified with the order's
                    // period id, count and product id.
                    if (!this.fragment.orderInfo.discountId.equals("-1")) {
                        HttpUtils.getInstance().getJson(ApiUrls.verifyCouponUrl(this.fragment.orderInfo.discountId, this.fragment.orderInfo.peroId, this.fragment.orderInfo.count, this.fragment.orderInfo.id), this.fragment.ruleCallback);
                    } else {
                        this.fragment.goToAffirmOrder();
                    }
                } else if (jsonObject.optInt("status") != 9001) {
                    ToastUitl.showShort(jsonObject.optString("message"));
                }
            } catch (JSONException e) {
            }
        }
    }
}
