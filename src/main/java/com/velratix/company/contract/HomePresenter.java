/*
 * Fixes BasePresenter's type arguments to HomeView and HomeModel2 and declares nothing else.
 */
package com.velratix.company.contract;

import com.velratix.company.base.BasePresenter;

public abstract class HomePresenter extends BasePresenter<HomeView,HomeModel2> {
}
