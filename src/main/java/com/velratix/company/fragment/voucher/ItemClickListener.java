/*
 * Forwards voucher row clicks from the adapter to the fragment's onItemClick, which each tab
 * subclass implements.
 */
package com.velratix.company.fragment.voucher;

import android.view.View;

class ItemClickListener implements View.OnClickListener {
    final VoucherBaseFragment fragment;

    ItemClickListener(VoucherBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.onItemClick(view);
    }
}
