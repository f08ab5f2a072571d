/*
 * Receives a BackMoneyDetailBean for display and a loading state switched by showLoading and
 * hideLoading.
 */
package com.velratix.company.contract;

import com.velratix.company.bean.BackMoneyDetailBean;
import com.velratix.company.base.BaseView;

public interface BackMoneyDetailView extends BaseView {
    void showBackMoneyDetail(BackMoneyDetailBean backMoneyDetailBean);
    void showLoading();
    void hideLoading();
}
