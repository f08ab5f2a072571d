/*
 * Handles the response giving a voucher's cost. On success it stores the cost in voucherMoney and
 * shows it followed by the yuan unit string; with no result it puts the order into the no-voucher
 * state. In both cases it then recomputes the price through refreshPrice.
 */
package com.velratix.company.fragment.product;

import com.google.gson.Gson;
import com.velratix.company.bean.VoucherCostBean;
import com.velratix.company.utils.DebugUtil;
import com.velratix.company.utils.HttpUtils;

import org.json.JSONException;
import org.json.JSONObject;

class VoucherCostCallBack extends HttpUtils.HttpCallBack {
    final ProductBuyFragment fragment;

    VoucherCostCallBack(ProductBuyFragment productbuyfragment) {
        super();
        this.fragment = productbuyfragment;
    }

    @Override
    public void onSuccess(String s1) {
        DebugUtil.error((new StringBuilder()).append("获取优惠券金额:::").append(s1).toString());
        try {
            JSONObject jsonobject = new JSONObject(s1);
            // A nonzero status changes neither voucherMoney nor the text, but refreshPrice still
            // runs with the existing values.
            if (jsonobject.optInt("status") == 0) {
                VoucherCostBean vouchercostbean = (new Gson()).fromJson(s1, com.velratix.company.bean.VoucherCostBean.class);
                if (vouchercostbean != null && vouchercostbean.result != null) {
                    fragment.voucherMoney = Float.valueOf(vouchercostbean.result.cost);
                    // The text is the float followed by the unit string, so a cost of "5" is shown
                    // as 5.0 and then the unit.
                    fragment.mVoucherText.setText((new StringBuilder()).append("").append(fragment.voucherMoney).append(fragment.getResString(com.velratix.company.R.string.unit_yuan_power)).toString());
                } else {
                    // discountId "-1" with voucherMoney 0 is the no-voucher state, which
                    // VoucherListCallBack and VoucherResetCallBack also set.
                    fragment.orderInfo.discountId = "-1";
                    fragment.voucherMoney = 0.0F;
                    fragment.mVoucherText.setText(com.velratix.company.R.string.currently_unusable);
                }
            }
            fragment.refreshPrice();
        } catch (JSONException jsonexception) {
            jsonexception.printStackTrace();
        }
    }

}
