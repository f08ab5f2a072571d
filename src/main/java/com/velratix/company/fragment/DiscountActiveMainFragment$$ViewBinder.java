/*
 * Connects the discount fragment's five view fields to its inflated layout and detaches them
 * again. bind looks up each id in the source, failing with the quoted field name when a required
 * view is missing, and casts it to that field's type. unbind nulls the same fields so no view
 * references stay on the fragment.
 */
package com.velratix.company.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velratix.company.R;

public class DiscountActiveMainFragment$$ViewBinder<T extends DiscountActiveMainFragment> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.mRecyclerView, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.mRecyclerView, "field 'mRecyclerView'");
        view = finder.findRequiredView(source, R.id.mHeaderLeft, "field 'mHeaderLeft'");
        target.mHeaderLeft = finder.castView(view, R.id.mHeaderLeft, "field 'mHeaderLeft'");
        view = finder.findRequiredView(source, R.id.mHeaderTitle, "field 'mHeaderTitle'");
        target.mHeaderTitle = finder.castView(view, R.id.mHeaderTitle, "field 'mHeaderTitle'");
        view = finder.findRequiredView(source, R.id.mHeaderRightTv, "field 'mHeaderRightTv'");
        target.mHeaderRightTv = finder.castView(view, R.id.mHeaderRightTv, "field 'mHeaderRightTv'");
        view = finder.findRequiredView(source, R.id.mSwipeLayout, "field 'mSwipeLayout'");
        target.mSwipeLayout = finder.castView(view, R.id.mSwipeLayout, "field 'mSwipeLayout'");
    }

    /**
     * Must clear every field that bind sets, so a field added to bind needs a matching null here.
     */
    @Override public void unbind(T target) {
        target.mRecyclerView = null;
        target.mHeaderLeft = null;
        target.mHeaderTitle = null;
        target.mHeaderRightTv = null;
        target.mSwipeLayout = null;
    }
}
