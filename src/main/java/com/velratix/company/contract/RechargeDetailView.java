/*
 * Receives a RechargeDetailBean for display and switches a loading state with showLoading and
 * hideLoading.
 */
package com.velratix.company.contract;

import com.velratix.company.bean.RechargeDetailBean;
import com.velratix.company.base.BaseView;

public interface RechargeDetailView extends BaseView {
    void showRechargeDetail(RechargeDetailBean data);
    void showLoading();
    void hideLoading();
}
