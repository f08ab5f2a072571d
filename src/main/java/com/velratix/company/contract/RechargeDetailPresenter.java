/*
 * Fixes BasePresenter's type arguments to RechargeDetailView and RechargeDetailModel2 and declares
 * nothing else.
 */
package com.velratix.company.contract;

import com.velratix.company.base.BasePresenter;

public abstract class RechargeDetailPresenter extends BasePresenter<RechargeDetailView,RechargeDetailModel2> {

}
