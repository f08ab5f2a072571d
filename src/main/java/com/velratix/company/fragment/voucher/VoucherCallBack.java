/*
 * Parses a voucher list reply the same way RefreshCallBack does. A status-0 reply with results
 * goes to onVouchersLoaded, statuses other than 0 and 9001 toast the message, and a reply that is
 * not JSON is only printed.
 */
package com.velratix.company.fragment.voucher;

import com.google.gson.Gson;
import com.velratix.company.bean.VoucherBean;
import com.velratix.company.utils.DebugUtil;
import com.velratix.company.utils.HttpUtils;
import com.velratix.company.utils.ToastUitl;

import org.json.JSONException;
import org.json.JSONObject;

class VoucherCallBack extends HttpUtils.HttpCallBack {
    final VoucherBaseFragment fragment;

    VoucherCallBack(VoucherBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String data) {
        DebugUtil.error("data====" + data);
        try {
            JSONObject jsonObject = new JSONObject(data);
            int status = jsonObject.optInt("status");
            if (status == 0) {
                VoucherBean voucherBean = new Gson().fromJson(data, VoucherBean.class);
                if (voucherBean != null && voucherBean.result != null) {
                    // onVouchersLoaded may open the share popup when the summed datenumbers fall
                    // below the order's goods count.
                    fragment.onVouchersLoaded(voucherBean);
                }
            } else if (status != 9001) {
                ToastUitl.showShort(jsonObject.optString("message"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
