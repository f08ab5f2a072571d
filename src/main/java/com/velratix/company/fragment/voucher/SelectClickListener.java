/*
 * Click handler of the popup's select button: it requests the "select" coupon for the current
 * order and passes the reply to selectCallBack.
 */
package com.velratix.company.fragment.voucher;

import android.view.View;

import com.velratix.company.activity.VoucherActivity;
import com.velratix.company.common.ApiUrls;
import com.velratix.company.utils.FastClickUtils;
import com.velratix.company.utils.HttpUtils;
import com.velratix.company.utils.SPUtils;

class SelectClickListener implements View.OnClickListener {
    final VoucherBaseFragment fragment;

    SelectClickListener(VoucherBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // The request is sent only when isFastClick() returns true; otherwise the tap does
        // nothing.
        if (FastClickUtils.isFastClick()) {
            // The total fee, package, goods id and goods count come from the hosting
            // VoucherActivity, so the fragment must be attached to one.
            HttpUtils.getInstance().getJson(ApiUrls.getBigCustomerCouponUrl(SPUtils.getString("api_token", ""),
                    ((VoucherActivity) fragment.getActivity()).totalFee,
                    ((VoucherActivity) fragment.getActivity()).packageId,
                    ((VoucherActivity) fragment.getActivity()).goodsId,
                    ((VoucherActivity) fragment.getActivity()).goodsNumber, "select"), fragment.selectCallBack);
        }
    }
}
