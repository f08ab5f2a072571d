/*
 * Attaches ApplyTransferActivity's header, list and batch-transfer button fields to the views with
 * matching ids. unbind nulls all three again, so the activity no longer holds its views.
 */
package com.velratix.company.activity.transfer;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.velratix.company.R;

public class ApplyTransferActivity$$ViewBinder<T extends ApplyTransferActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final Finder finder, final T target, Object source) {
        // Each view is required: findRequiredView throws with the quoted field name when the id is
        // missing, and castView casts the found view to the field's type.
        target.mCommonHeader = finder.castView((View) finder.findRequiredView(source, R.id.common_header, "field 'mCommonHeader'"), R.id.common_header, "field 'mCommonHeader'");
        target.mApplyTansferRecycler = finder.castView((View) finder.findRequiredView(source, R.id.apply_tansfer_recycler, "field 'mApplyTansferRecycler'"), R.id.apply_tansfer_recycler, "field 'mApplyTansferRecycler'");
        target.mBatchTransferBtn = finder.castView((View) finder.findRequiredView(source, R.id.batch_transfer_btn, "field 'mBatchTransferBtn'"), R.id.batch_transfer_btn, "field 'mBatchTransferBtn'");
    }

    @Override
    public void unbind(T target) {
        target.mCommonHeader = null;
        target.mApplyTansferRecycler = null;
        target.mBatchTransferBtn = null;
    }
}
