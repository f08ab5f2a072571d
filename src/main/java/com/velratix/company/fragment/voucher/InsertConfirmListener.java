/*
 * Confirm handler of the dialog built in showCouponDialog: on the positive choice it asks the
 * server to insert the offered coupon, and the reply goes to the fragment's insertCallBack.
 */
package com.velratix.company.fragment.voucher;

import android.app.Dialog;

import com.velratix.company.activity.VoucherActivity;
import com.velratix.company.common.ApiUrls;
import com.velratix.company.utils.HttpUtils;
import com.velratix.company.utils.SPUtils;
import com.velratix.company.views.CommonBlackDialog;

class InsertConfirmListener implements CommonBlackDialog.OnCloseListener {
    final VoucherBaseFragment fragment;

    InsertConfirmListener(VoucherBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(Dialog dialog, boolean confirm) {
        if (confirm) {
            // The URL arguments match the select request, taken from the hosting VoucherActivity,
            // except for the final action string. A cancel sends nothing.
            HttpUtils.getInstance().getJson(ApiUrls.getBigCustomerCouponUrl(SPUtils.getString("api_token", ""),
                    ((VoucherActivity) fragment.getActivity()).totalFee,
                    ((VoucherActivity) fragment.getActivity()).packageId,
                    ((VoucherActivity) fragment.getActivity()).goodsId,
                    ((VoucherActivity) fragment.getActivity()).goodsNumber, "insert"),
                    fragment.insertCallBack);
        }
    }
}
