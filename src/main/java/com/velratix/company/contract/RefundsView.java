/*
 * Receives refund and after-sales data, a customer service mobile number as a String, and loading
 * state changes to display.
 */
package com.velratix.company.contract;

import com.velratix.company.bean.RefundsAndAfterSalesBean;
import com.velratix.company.base.BaseView;

public interface RefundsView extends BaseView {
    void showRefundsData(RefundsAndAfterSalesBean data);
    void showCustomServiceMobile(String data);
    void showLoading();
    void hideLoading();
}
