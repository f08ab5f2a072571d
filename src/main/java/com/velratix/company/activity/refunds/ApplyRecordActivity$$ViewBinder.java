/*
 * Connects ApplyRecordActivity's header and record RecyclerView to its fields and fails with the
 * quoted field name if either is missing or of the wrong type. unbind sets both references back to
 * null.
 */
package com.velratix.company.activity.refunds;

import android.view.View;

import butterknife.ButterKnife;

import com.velratix.company.R;

public class ApplyRecordActivity$$ViewBinder<T extends ApplyRecordActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.common_header, "field 'mCommonHeader'");
        target.mCommonHeader = finder.castView(view, R.id.common_header, "field 'mCommonHeader'");
        view = finder.findRequiredView(source, R.id.apply_for_record_recycler, "field 'mApplyForRecordRecycler'");
        target.mApplyForRecordRecycler = finder.castView(view, R.id.apply_for_record_recycler, "field 'mApplyForRecordRecycler'");
    }

    @Override
    public void unbind(T target) {
        target.mCommonHeader = null;
        target.mApplyForRecordRecycler = null;
    }
}
