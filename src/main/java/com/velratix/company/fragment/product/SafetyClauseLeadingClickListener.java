/*
 * Opens the first insurance clause of a product's safety data through
 * ProductBuyFragment.openInsuranceDetail, without any click debouncing.
 */
package com.velratix.company.fragment.product;

import android.view.View;

import com.velratix.company.bean.ProductSafetyBean;

class SafetyClauseLeadingClickListener implements View.OnClickListener {

    final ProductBuyFragment fragment;
    final ProductSafetyBean bean;

    SafetyClauseLeadingClickListener(ProductBuyFragment productbuyfragment, ProductSafetyBean productsafetybean) {
        fragment = productbuyfragment;
        bean = productsafetybean;
    }

    @Override
    public void onClick(View view) {
        // Reads clause1 and clause1_detail at click time, so bean.result and its safety must be
        // non-null when the view is tapped.
        fragment.openInsuranceDetail(bean.result.safety.clause1, bean.result.safety.clause1_detail);
    }
}
