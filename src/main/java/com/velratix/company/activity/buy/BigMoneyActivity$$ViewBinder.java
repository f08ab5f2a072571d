/*
 * Butter Knife view binder for BigMoneyActivity: bind fetches the required common_header view from
 * source, casts it to CommonHeader and stores it in mCommonHeader, and unbind sets the field back
 * to null.
 */
package com.velratix.company.activity.buy;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.velratix.company.R;
import com.velratix.company.views.CommonHeader;

public class BigMoneyActivity$$ViewBinder<T extends BigMoneyActivity> implements ViewBinder<T> {
    @Override
    public void bind(Finder finder, final T target, Object source) {
        target.mCommonHeader = (CommonHeader) finder.castView((View) finder.findRequiredView(source, R.id.common_header, "field 'mCommonHeader'"), R.id.common_header, "field 'mCommonHeader'");
    }

    @Override
    public void unbind(T target) {
        target.mCommonHeader = null;
    }
}
