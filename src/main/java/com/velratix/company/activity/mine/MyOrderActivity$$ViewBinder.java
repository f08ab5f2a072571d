/*
 * Binds a MyOrderActivity. Three views fill the top layout, content pager and title fields. Six
 * more views get click listeners, one for back and one for each of the five order tabs. unbind
 * clears only the three fields, since the tab views are not stored in fields.
 */
package com.velratix.company.activity.mine;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class MyOrderActivity$$ViewBinder<T extends MyOrderActivity> implements ViewBinder<T> {
    @Override
    public void bind(final Finder finder, final T target, Object source) {
        target.mTopLayout = finder.castView((View)finder.findRequiredView(source, 2131230844, "field 'mTopLayout'"), 2131230844, "field 'mTopLayout'");
        target.mContentViewPager = finder.castView((View)finder.findRequiredView(source, 2131230833, "field 'mContentViewPager'"), 2131230833, "field 'mContentViewPager'");
        target.mTitleText = finder.castView((View)finder.findRequiredView(source, 2131230843, "field 'mTitleText'"), 2131230843, "field 'mTitleText'");
        ((View)finder.findRequiredView(source, 2131230829, "method 'onClick'")).setOnClickListener(new MyOrderBackClickListener(this, target));
        ((View)finder.findRequiredView(source, 2131230827, "method 'onClick'")).setOnClickListener(new MyOrderAllTabClickListener(this, target));
        ((View)finder.findRequiredView(source, 2131230835, "method 'onClick'")).setOnClickListener(new MyOrderPaidTabClickListener(this, target));
        ((View)finder.findRequiredView(source, 2131230838, "method 'onClick'")).setOnClickListener(new MyOrderUnpaidTabClickListener(this, target));
        ((View)finder.findRequiredView(source, 2131230841, "method 'onClick'")).setOnClickListener(new MyOrderRefundedTabClickListener(this, target));
        ((View)finder.findRequiredView(source, 2131230831, "method 'onClick'")).setOnClickListener(new MyOrderUnratedTabClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        target.mTopLayout = null;
        target.mContentViewPager = null;
        target.mTitleText = null;
    }
}
