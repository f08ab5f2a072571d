/*
 * Reacts to the purchase-count control: a normal change (way 0) stores the new count, refreshes
 * the price and, when a coupon is chosen, resets it; ways 1 and 2 show the hint_max_buy and
 * hint_min_buy toasts.
 */
package com.velratix.company.fragment.product;

import android.text.TextUtils;
import android.view.View;

import com.velratix.company.R;
import com.velratix.company.utils.DebugUtil;
import com.velratix.company.utils.ToastUitl;
import com.velratix.company.views.AdderSubtractor;

class QuantityChangeListener implements AdderSubtractor.OnAdderSubtractorChangeListener {
    final ProductBuyFragment fragment;
    QuantityChangeListener(ProductBuyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAdderSubtractorChange(View view, int value, int way) {
        if (way == 0) {
            // The count is stored before refreshPrice so the price uses the new value.
            this.fragment.count = value;
            this.fragment.refreshPrice();
            DebugUtil.error("mAffirmOrderBean.discountId=" + this.fragment.orderInfo.discountId);
            // An empty discountId or "-1" means no coupon, so there is nothing to reset; any other
            // id makes the count change call resetVoucher.
            if (TextUtils.isEmpty(this.fragment.orderInfo.discountId) || this.fragment.orderInfo.discountId.equals("-1")) {
                return;
            }
            this.fragment.resetVoucher();
        } else if (way == 1) {
            ToastUitl.showShort((int) R.string.hint_max_buy);
        } else if (way == 2) {
            ToastUitl.showShort((int) R.string.hint_min_buy);
        }
    }
}
