/*
 * Adds getBuildDisplayId with no arguments, display of an OrderDetailBean, an error message, and
 * loading state changes.
 */
package com.velratix.company.contract;

import com.velratix.company.bean.OrderDetailBean;
import com.velratix.company.base.BaseView;

public interface OrderDetailView extends BaseView {
    void getBuildDisplayId();
    void showOrderDetail(OrderDetailBean data);
    void showErrorMessage(String message);
    void showLoading();
    void hideLoading();
}
