/*
 * Tab for status-0 vouchers. In buy mode, a click on a usable voucher returns it to the caller of
 * VoucherActivity and closes that screen.
 */
package com.velratix.company.fragment.voucher;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.velratix.company.R;
import com.velratix.company.activity.VoucherActivity;
import com.velratix.company.bean.VoucherBean;
import com.velratix.company.utils.ToastUitl;

public class UsableVoucherFragment extends VoucherBaseFragment {
    @Override
    public void fetchData() {
        requestVouchers(0, ((VoucherActivity) getActivity()).isBuy);
        adapter.setStatusIndex(0);
    }

    @Override
    protected void onItemClick(View view) {
        if (((VoucherActivity) getActivity()).isBuy) {
            // The row's tag must be an Integer index into the adapter's current list.
            VoucherBean.ResultBean resultBean = adapter.getVouchers().get((int) view.getTag());
            // parseBoolean returns true only for "true" in any letter case, so a null or any other
            // value takes the toast branch.
            if (Boolean.parseBoolean(resultBean.canused)) {
                Intent intent = new Intent();
                intent.putExtra("voucherId", resultBean.id);
                intent.putStringArrayListExtra("codeList", new java.util.ArrayList<>(java.util.Collections.singletonList(resultBean.code)));
                // deduct is parsed with Float.valueOf, so a non-numeric value throws
                // NumberFormatException before the result is set.
                intent.putExtra("voucherPrice", Float.valueOf(resultBean.deduct));
                ((VoucherActivity) getActivity()).setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
            } else {
                ToastUitl.showShort(resultBean.canused_message);
            }
        } else {
            ToastUitl.showShort(getString(R.string.tip_buy_voucher_click));
        }
    }
}
