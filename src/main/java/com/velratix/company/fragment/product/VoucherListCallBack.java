/*
 * Handles the list of available vouchers. A successful, non-empty result goes to showVoucher,
 * while an empty or missing list puts the order into the no-voucher state: discountId "-1",
 * voucherMoney 0 and the unusable text. refreshPrice runs after either branch, and also after a
 * nonzero status.
 */
package com.velratix.company.fragment.product;

import com.google.gson.Gson;
import com.velratix.company.bean.VoucherBean;
import com.velratix.company.utils.DebugUtil;
import com.velratix.company.utils.HttpUtils;

import org.json.JSONException;
import org.json.JSONObject;

class VoucherListCallBack extends HttpUtils.HttpCallBack {
    final ProductBuyFragment fragment;

    VoucherListCallBack(ProductBuyFragment productbuyfragment) {
        super();
        this.fragment = productbuyfragment;
    }

    @Override
    public void onSuccess(String s1) {
        DebugUtil.error((new StringBuilder()).append("datas:::").append(s1).toString());
        try {
            JSONObject jsonobject = new JSONObject(s1);
            if (jsonobject.optInt("status") == 0) {
                VoucherBean voucherbean = (new Gson()).fromJson(s1, com.velratix.company.bean.VoucherBean.class);
                // A result list of size 0 is treated the same as a missing one.
                if (voucherbean != null && voucherbean.result != null && voucherbean.result.size() > 0) {
                    fragment.showVoucher(voucherbean);
                } else {
                    fragment.orderInfo.discountId = "-1";
                    fragment.voucherMoney = 0.0F;
                    fragment.mVoucherText.setText(com.velratix.company.R.string.currently_unusable);
                }
            }
            // A JSONException skips this call, so the displayed price is left as it was.
            fragment.refreshPrice();
        } catch (JSONException jsonexception) {
            jsonexception.printStackTrace();
        }
    }

}
