/*
 * Binds the success screen's single view: bind finds the header by numeric ID in source, fails if
 * it is absent, and stores it in mCommonHeader; unbind sets that field back to null.
 */
package com.velratix.company.activity.login;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class SettingPswSuccessActivity$$ViewBinder<T extends SettingPswSuccessActivity> implements ViewBinder<T> {
    @Override
    public void bind(final Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, 2131231091, "field 'mCommonHeader'");
        target.mCommonHeader = finder.castView(view, 2131231091, "field 'mCommonHeader'");
    }

    @Override
    public void unbind(T target) {
        target.mCommonHeader = null;
    }
}
