/*
 * Handles the reply to the coupon "select" request from the share popup. A status-0 reply with a
 * result opens the confirm dialog for that coupon. Statuses other than 0 and 9001 toast the
 * message.
 */
package com.velratix.company.fragment.voucher;

import com.google.gson.Gson;
import com.velratix.company.bean.BigCustomerCouponBean;
import com.velratix.company.utils.DebugUtil;
import com.velratix.company.utils.HttpUtils;
import com.velratix.company.utils.ToastUitl;

import org.json.JSONException;
import org.json.JSONObject;

class SelectCallBack extends HttpUtils.HttpCallBack {
    final VoucherBaseFragment fragment;

    SelectCallBack(VoucherBaseFragment fragment) {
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
                    // Here result is a single coupon object, not a list; its number, deduct and
                    // limittime fill in the dialog text.
                    fragment.showCouponDialog(bigCustomerCouponBean.result);
                }
            } else if (status != 9001) {
                ToastUitl.showShort(jsonObject.optString("message"));
            }
        } catch (JSONException e) {
            // A parse failure is only printed, so the popup stays open and no dialog appears.
            e.printStackTrace();
        }
    }
}
