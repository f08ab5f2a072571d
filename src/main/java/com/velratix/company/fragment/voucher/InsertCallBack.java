/*
 * Handles the reply to the coupon "insert" request sent when the user confirms the coupon dialog.
 * On success it reloads the usable voucher list. Any reply that parses as JSON then closes the
 * dialog and the share popup.
 */
package com.velratix.company.fragment.voucher;

import com.google.gson.Gson;
import com.velratix.company.activity.VoucherActivity;
import com.velratix.company.bean.BigCustomerCouponBean;
import com.velratix.company.utils.DebugUtil;
import com.velratix.company.utils.HttpUtils;
import com.velratix.company.utils.ToastUitl;

import org.json.JSONException;
import org.json.JSONObject;

class InsertCallBack extends HttpUtils.HttpCallBack {
    final VoucherBaseFragment fragment;

    InsertCallBack(VoucherBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String data) {
        DebugUtil.error("data====" + data);
        try {
            JSONObject jsonObject = new JSONObject(data);
            int status = jsonObject.optInt("status");
            if (status == 0) {
                BigCustomerCouponBean bigCustomerCouponBean = new Gson().fromJson(data, BigCustomerCouponBean.class);
                if (bigCustomerCouponBean != null && bigCustomerCouponBean.result != null) {
                    //刷新可用券
                    fragment.requestVouchers(0, ((VoucherActivity) fragment.getActivity()).isBuy);
                }
            } else if (status != 9001) {
                ToastUitl.showShort(jsonObject.optString("message"));
            }
            // These run for every parsed status, so a failed insert also closes both windows.
            // popupWindow is already set here because this flow can only start from the share
            // popup.
            fragment.dismissDialog();
            fragment.popupWindow.dismiss();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
