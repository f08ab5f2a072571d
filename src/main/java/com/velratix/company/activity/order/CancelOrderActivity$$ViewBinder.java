/*
 * Connects CancelOrderActivity to its layout: bind looks up two required views by resource ID and
 * casts them into the target's fields, then attaches a click listener to a third view, while
 * unbind clears the two fields.
 */
package com.velratix.company.activity.order;

import android.view.View;

import butterknife.ButterKnife;

public class CancelOrderActivity$$ViewBinder<T extends CancelOrderActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted description when the layout lacks this ID, so the
        // layout and the activity's annotations must agree.
        view = finder.findRequiredView(source, 2131230777, "field 'mTopLayout'");
        target.mTopLayout = finder.castView(view, 2131230777, "field 'mTopLayout'");
        view = finder.findRequiredView(source, 2131231068, "field 'mTitleText'");
        target.mTitleText = finder.castView(view, 2131231068, "field 'mTitleText'");
        view = finder.findRequiredView(source, 2131230776, "method 'onClick'");
        view.setOnClickListener(new CancelOrderClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        target.mTopLayout = null;
        target.mTitleText = null;
    }

}
