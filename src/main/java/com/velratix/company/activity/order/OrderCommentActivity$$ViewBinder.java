/*
 * Wires OrderCommentActivity to its layout. bind resolves eight required views by resource ID into
 * the target's fields, gives the photo grid an item-click listener, and gives seven more views
 * click listeners. unbind only nulls those eight fields and leaves the listeners on the views.
 * Each lookup passes a description that findRequiredView and castView put into their error when a
 * view is absent or of the wrong type, so the IDs in the activity's annotations and in the layout
 * must match.
 */
package com.velratix.company.activity.order;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;

public class OrderCommentActivity$$ViewBinder<T extends OrderCommentActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, 2131230791, "field 'mTopLayout'");
        target.mTopLayout = finder.castView(view, 2131230791, "field 'mTopLayout'");
        view = finder.findRequiredView(source, 2131230845, "field 'mMainView'");
        target.mMainView = finder.castView(view, 2131230845, "field 'mMainView'");
        view = finder.findRequiredView(source, 2131230783, "field 'mProductImage'");
        target.mProductImage = finder.castView(view, 2131230783, "field 'mProductImage'");
        view = finder.findRequiredView(source, 2131230782, "field 'mLabelsView'");
        target.mLabelsView = finder.castView(view, 2131230782, "field 'mLabelsView'");
        // One lookup serves both the grid field and its item-click listener; the cast to
        // AdapterView is what makes setOnItemClickListener available.
        view = finder.findRequiredView(source, 2131230781, "field 'mUploadGridView' and method 'onItemClick'");
        target.mUploadGridView = finder.castView(view, 2131230781, "field 'mUploadGridView'");
        ((AdapterView<?>) view).setOnItemClickListener(new OrderCommentItemClickListener(this, target, finder));
        view = finder.findRequiredView(source, 2131230778, "field 'mAnonymityBox'");
        target.mAnonymityBox = finder.castView(view, 2131230778, "field 'mAnonymityBox'");
        view = finder.findRequiredView(source, 2131230780, "field 'mCommentEdit'");
        target.mCommentEdit = finder.castView(view, 2131230780, "field 'mCommentEdit'");
        view = finder.findRequiredView(source, 2131231090, "field 'mTitleText'");
        target.mTitleText = finder.castView(view, 2131231090, "field 'mTitleText'");
        // Each of the seven views below gets its own listener class, but every description names
        // onOrderClick, and that method switches on the view ID to tell the back, star and submit
        // views apart.
        view = finder.findRequiredView(source, 2131230779, "method 'onOrderClick'");
        view.setOnClickListener(new OrderCommentBackClickListener(this, target));
        view = finder.findRequiredView(source, 2131230784, "method 'onOrderClick'");
        view.setOnClickListener(new OrderCommentOneStarClickListener(this, target));
        view = finder.findRequiredView(source, 2131230785, "method 'onOrderClick'");
        view.setOnClickListener(new OrderCommentTwoStarClickListener(this, target));
        view = finder.findRequiredView(source, 2131230786, "method 'onOrderClick'");
        view.setOnClickListener(new OrderCommentThreeStarClickListener(this, target));
        view = finder.findRequiredView(source, 2131230787, "method 'onOrderClick'");
        view.setOnClickListener(new OrderCommentFourStarClickListener(this, target));
        view = finder.findRequiredView(source, 2131230788, "method 'onOrderClick'");
        view.setOnClickListener(new OrderCommentFiveStarClickListener(this, target));
        view = finder.findRequiredView(source, 2131230789, "method 'onOrderClick'");
        view.setOnClickListener(new OrderCommentSubmitClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        target.mTopLayout = null;
        target.mMainView = null;
        target.mProductImage = null;
        target.mLabelsView = null;
        target.mUploadGridView = null;
        target.mAnonymityBox = null;
        target.mCommentEdit = null;
        target.mTitleText = null;
    }

}
