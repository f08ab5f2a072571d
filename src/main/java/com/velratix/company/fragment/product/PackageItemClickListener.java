/*
 * Handles a click on a recharge package in the buy screen. It copies the chosen package's period,
 * id and discount from buyBean into the fragment and its orderInfo, then highlights the row,
 * toggles the detail views and resets the voucher.
 */
package com.velratix.company.fragment.product;

import android.view.View;
import android.widget.AdapterView;

import com.velratix.company.activity.product.ProductActivity;

class PackageItemClickListener implements android.widget.AdapterView.OnItemClickListener {
    final ProductBuyFragment fragment;

    PackageItemClickListener(ProductBuyFragment productbuyfragment) {
        this.fragment = productbuyfragment;

    }

    @Override
    public void onItemClick(AdapterView<?> adapterview, View view, int i1, long l1) {
        if (fragment.buyBean == null || ProductActivity.instance == null) {
            return;
        }
        // Index i1 is used directly into recharge_package, so the adapter rows must be in the same
        // order as that list.
        fragment.package_period = Integer.valueOf(fragment.buyBean.result.goods.recharge_package.get(i1).period);
        fragment.orderInfo.packageMonth = fragment.package_period;
        fragment.orderInfo.peroId = fragment.buyBean.result.goods.recharge_package.get(i1).id;
        fragment.mDiscount = Float.valueOf(fragment.buyBean.result.goods.recharge_package.get(i1).discount);
        fragment.comboAdapter.setSelectedIndex(i1);
        // A package with period 1 hides the recharge detail money container and the buy tips, and
        // any other period shows them.
        if (fragment.package_period == 1) {
            fragment.mRechargeDetailMoneyContainer.setVisibility(View.GONE);
            fragment.mBuyTips.setVisibility(View.GONE);
        } else {
            fragment.mRechargeDetailMoneyContainer.setVisibility(View.VISIBLE);
            fragment.mBuyTips.setVisibility(View.VISIBLE);
        }
        // resetVoucher runs last, after orderInfo and mDiscount already hold the new package's
        // values.
        fragment.resetVoucher();
    }

}
