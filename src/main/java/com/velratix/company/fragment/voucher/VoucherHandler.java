/*
 * Takes the list that PageCallBack posts and puts it into the fragment's adapter on the handler's
 * looper thread.
 */
package com.velratix.company.fragment.voucher;

import android.os.Handler;
import android.os.Message;

import com.velratix.company.bean.VoucherBean;

import java.util.ArrayList;
import java.util.List;

class VoucherHandler extends Handler {
    final VoucherBaseFragment fragment;

    VoucherHandler(VoucherBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg != null) {
            // Only what 0 is handled; any other message is ignored.
            switch (msg.what) {
                case 0:
                    VoucherBean voucherBean = (VoucherBean) msg.getData().getSerializable("voucherBean");
                    List<VoucherBean.ResultBean> allData = new ArrayList<>();
                    // After a pull, the new page is appended to the items already shown and the
                    // flag is cleared, so the next reply replaces the list again.
                    if (fragment.isRefreshing) {
                        fragment.isRefreshing = false;
                        allData.addAll(fragment.adapter.getVouchers());
                        allData.addAll(voucherBean.result);
                    } else {
                        allData.addAll(voucherBean.result);
                    }
                    fragment.adapter.setVouchers(allData);
                    break;
            }
        }
    }
}
