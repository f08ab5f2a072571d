/*
 * Fixes BasePresenter's type arguments to BackMoneyDetailView and BackMoneyDetailModel2, adding
 * nothing else.
 */
package com.velratix.company.contract;

import com.velratix.company.base.BasePresenter;

public abstract class BackMoneyDetailPresenter extends BasePresenter<BackMoneyDetailView,BackMoneyDetailModel2> {

}
