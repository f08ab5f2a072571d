/*
 * Connects the single header view of this screen to mCommonHeader, failing in bind if the id is
 * absent, and sets it back to null in unbind.
 */
package com.velratix.company.activity.bandParkingCard;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.velratix.company.R;

public class BindingExamineActivity$$ViewBinder<T extends BindingExamineActivity>
        implements ViewBinder<T> {
    @Override
    public void bind(Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.view_common_header, "field 'mCommonHeader'");
        target.mCommonHeader = finder.castView(view, R.id.view_common_header, "field 'mCommonHeader'");
    }

    @Override
    public void unbind(T target) {
        target.mCommonHeader = null;
    }
}
