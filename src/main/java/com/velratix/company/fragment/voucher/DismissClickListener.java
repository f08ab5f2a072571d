/*
 * Closes the share popup that showSharePopup opened; it is the click handler of that popup's
 * dismiss icon.
 */
package com.velratix.company.fragment.voucher;

import android.view.View;

class DismissClickListener implements View.OnClickListener {
    final VoucherBaseFragment fragment;

    DismissClickListener(VoucherBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.popupWindow.dismiss();
    }
}
