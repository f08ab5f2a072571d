/*
 * Handles list replies in non-buy mode. A status-0 reply is parsed into a VoucherBean and posted
 * to the fragment's handler, which puts the items into the adapter. Statuses other than 0 and 9001
 * are shown as a toast.
 */
package com.velratix.company.fragment.voucher;

import android.os.Bundle;
import android.os.Message;

import com.google.gson.Gson;
import com.velratix.company.R;
import com.velratix.company.bean.VoucherBean;
import com.velratix.company.utils.DebugUtil;
import com.velratix.company.utils.HttpUtils;
import com.velratix.company.utils.ToastUitl;

import org.json.JSONException;
import org.json.JSONObject;

class PageCallBack extends HttpUtils.HttpCallBack {
    final VoucherBaseFragment fragment;

    PageCallBack(VoucherBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String data) {
        // This call comes before any check, so it runs even for an empty or unparseable reply.
        fragment.mPullToRefreshListView.j();
        DebugUtil.debug("data voucher :::::::::::::::::::::" + data);
        if (data != null && !data.isEmpty()) {
            try {
                JSONObject jsonObject = new JSONObject(data);
                String message = jsonObject.optString("message");
                int status = jsonObject.optInt("status");
                if (status == 0) {
                    VoucherBean voucherBean = new Gson().fromJson(data, VoucherBean.class);
                    if (voucherBean != null && voucherBean.result != null) {
                        // The bean travels in a Bundle under the key "voucherBean" with what set
                        // to 0, the only case VoucherHandler handles.
                        Message msg = fragment.handler.obtainMessage();
                        msg.what = 0;
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("voucherBean", voucherBean);
                        msg.setData(bundle);
                        fragment.handler.sendMessage(msg);
                        // The no-more toast appears only when a pull asked to append and the reply
                        // had zero items; a first load with no items shows nothing.
                        if (fragment.isRefreshing) {
                            if (voucherBean.result.size() == 0) {
                                ToastUitl.showShort(R.string.voucher_no_more);
                            }
                        }
                    }
                } else if (status != 9001) {
                    ToastUitl.showShort(message);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
