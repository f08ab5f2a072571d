/*
 * Handles a voucher-related response. On status 0 it sends empty message 2 to the fragment's
 * handler. On other statuses except 9001 it clears the voucher, recomputes the price and shows the
 * server message as a toast.
 */
package com.velratix.company.fragment.product;

import com.velratix.company.activity.product.ProductActivity;
import com.velratix.company.utils.DebugUtil;
import com.velratix.company.utils.HttpUtils;
import com.velratix.company.utils.ToastUitl;

import org.json.JSONException;
import org.json.JSONObject;

class VoucherResetCallBack extends HttpUtils.HttpCallBack {
    final ProductBuyFragment fragment;

    VoucherResetCallBack(ProductBuyFragment productbuyfragment) {
        super();
        this.fragment = productbuyfragment;

    }

    @Override
    public void onSuccess(String s1) {
        DebugUtil.error((new StringBuilder()).append("data2==").append(s1).toString());
        // Null or empty bodies and a null ProductActivity.instance are ignored.
        if (s1 != null && !s1.isEmpty() && ProductActivity.instance != null) {
            try {
                JSONObject jsonobject = new JSONObject(s1);

                if (jsonobject.optInt("status") == 0) {
                    // The success path does no work here; what message 2 does is decided by the
                    // fragment's handler.
                    fragment.handler.sendEmptyMessage(2);

                } else if (jsonobject.optInt("status") != 9001) {
                    fragment.orderInfo.discountId = "-1";
                    fragment.voucherMoney = 0.0F;
                    fragment.mVoucherText.setText(com.velratix.company.R.string.currently_unusable);
                    fragment.refreshPrice();

                    ToastUitl.showShort(jsonobject.optString("message"));

                }
            } catch (JSONException jsonexception) {
            }
        }
    }
}
