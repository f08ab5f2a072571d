/*
 * Fixes BasePresenter's type arguments to ApplyTransferView and ApplyTransferModel2 and declares
 * nothing else.
 */
package com.velratix.company.contract;

import com.velratix.company.base.BasePresenter;

public abstract class ApplyTransferPresenter extends BasePresenter<ApplyTransferView,ApplyTransferModel2> {
}
