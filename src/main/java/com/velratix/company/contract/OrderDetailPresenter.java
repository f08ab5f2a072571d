/*
 * Fixes BasePresenter's type arguments to OrderDetailView and OrderDetailModel2, adding nothing
 * else.
 */
package com.velratix.company.contract;

import com.velratix.company.base.BasePresenter;

public abstract class OrderDetailPresenter extends BasePresenter<OrderDetailView,OrderDetailModel2> {

}
