/*
 * Binds a MyCellarActivity's header and list view into its two fields in bind and clears both in
 * unbind; no listeners are attached here, because the activity sets its own.
 */
package com.velratix.company.activity.mine;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class MyCellarActivity$$ViewBinder<T extends MyCellarActivity> implements ViewBinder<T> {
    @Override
    public void bind(final Finder finder, final T target, Object source) {
        target.mCommonHeader = finder.castView((View)finder.findRequiredView(source, 2131231091, "field 'mCommonHeader'"), 2131231091, "field 'mCommonHeader'");
        target.mMyCellarsRecycler = finder.castView((View)finder.findRequiredView(source, 2131231481, "field 'mMyCellarsRecycler'"), 2131231481, "field 'mMyCellarsRecycler'");
    }

    @Override
    public void unbind(T target) {
        target.mCommonHeader = null;
        target.mMyCellarsRecycler = null;
    }
}
