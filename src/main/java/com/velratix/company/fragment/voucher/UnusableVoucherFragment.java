/*
 * Tab that requests vouchers with status 1 and ignores item clicks. In buy mode requestVouchers
 * uses the available coupon URL and does not send the status.
 */
package com.velratix.company.fragment.voucher;

import android.view.View;

import com.velratix.company.activity.VoucherActivity;

public class UnusableVoucherFragment extends VoucherBaseFragment {
    @Override
    public void fetchData() {
        requestVouchers(1, ((VoucherActivity) getActivity()).isBuy);
        adapter.setStatusIndex(1);
    }

    @Override
    protected void onItemClick(View view) {
    }
}
