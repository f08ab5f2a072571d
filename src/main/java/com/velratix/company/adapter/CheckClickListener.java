/*
 * Toggles a voucher's code in the adapter's shared selection list when its check box is tapped,
 * then redraws the list so the check marks follow. The row position comes from the view tag, and
 * vouchers with an empty code cannot be selected.
 */
package com.velratix.company.adapter;

import android.view.View;

import com.velratix.company.bean.VoucherBean;

class CheckClickListener implements View.OnClickListener {

    final VoucherListAdapter adapter;

    CheckClickListener(VoucherListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        int position = (int) v.getTag();
        VoucherBean.ResultBean voucher = adapter.vouchers.get(position);
        if("".equals(voucher.code)){
            return;
        }else {
            // Adding or removing by value toggles the code, and because the adapter keeps the list
            // it was built with, the caller's list changes too.
            if(adapter.selectedCodes.contains(voucher.code)) {
                adapter.selectedCodes.remove(voucher.code);

            }else {
                adapter.selectedCodes.add(voucher.code);
            }

            adapter.notifyDataSetChanged();
        }
    }
}
