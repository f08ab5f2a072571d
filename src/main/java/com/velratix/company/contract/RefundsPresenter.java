/*
 * Fixes BasePresenter's type arguments to RefundsView and RefundsModel, adding nothing else.
 */
package com.velratix.company.contract;

import com.velratix.company.base.BasePresenter;

public abstract class RefundsPresenter extends BasePresenter<RefundsView,RefundsModel> {
}
