/*
 * Binds a MyEmailActivity. The get-code view is stored in mGetCodeText and also given a click
 * listener. Three more views fill the code, email and title fields, and two further views get the
 * back and submit listeners. unbind clears the four fields that bind assigned.
 */
package com.velratix.company.activity.mine;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class MyEmailActivity$$ViewBinder<T extends MyEmailActivity> implements ViewBinder<T> {
    @Override
    public void bind(final Finder finder, final T target, Object source) {
        // This view is looked up once and used both for the field cast and for the listener, so
        // its lookup text names both uses.
        View view = (View)finder.findRequiredView(source, 2131230825, "field 'mGetCodeText' and method 'onClick'");
        target.mGetCodeText = finder.castView(view, 2131230825, "field 'mGetCodeText'");
        view.setOnClickListener(new MyEmailGetCodeClickListener(this, target));
        target.mCodeEdit = finder.castView((View)finder.findRequiredView(source, 2131230822, "field 'mCodeEdit'"), 2131230822, "field 'mCodeEdit'");
        target.mEmailEdit = finder.castView((View)finder.findRequiredView(source, 2131230824, "field 'mEmailEdit'"), 2131230824, "field 'mEmailEdit'");
        target.mTitleText = finder.castView((View)finder.findRequiredView(source, 2131231126, "field 'mTitleText'"), 2131231126, "field 'mTitleText'");
        ((View)finder.findRequiredView(source, 2131230821, "method 'onClick'")).setOnClickListener(new MyEmailBackClickListener(this, target));
        ((View)finder.findRequiredView(source, 2131230823, "method 'onClick'")).setOnClickListener(new MyEmailSubmitClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        target.mGetCodeText = null;
        target.mCodeEdit = null;
        target.mEmailEdit = null;
        target.mTitleText = null;
    }
}
