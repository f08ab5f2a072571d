/*
 * Click listener that opens the second insurance clause, clause2 with its detail, through
 * ProductBuyFragment.openInsuranceDetail.
 */
package com.velratix.company.fragment.product;

import android.view.View;

import com.velratix.company.bean.ProductSafetyBean;

class SafetyClauseTrailingClickListener implements View.OnClickListener {
    final ProductBuyFragment fragment;
    final ProductSafetyBean bean;
    SafetyClauseTrailingClickListener(ProductBuyFragment fragment, ProductSafetyBean bean) {
        this.fragment = fragment;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        // There is no debouncing, so every quick tap calls openInsuranceDetail, and result and
        // safety are dereferenced on each click.
        this.fragment.openInsuranceDetail(this.bean.result.safety.clause2, this.bean.result.safety.clause2_detail);
    }
}
