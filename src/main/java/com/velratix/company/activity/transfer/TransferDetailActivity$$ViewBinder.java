/*
 * Looks up TransferDetailActivity's header, detail list and button by id for its bound fields, and
 * clears the same three fields in unbind.
 */
package com.velratix.company.activity.transfer;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.velratix.company.R;

public class TransferDetailActivity$$ViewBinder<T extends TransferDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final Finder finder, final T target, Object source) {
        // A missing id makes findRequiredView throw with the field named in the message; a view of
        // the wrong type fails in castView.
        target.mCommonHeader = finder.castView((View) finder.findRequiredView(source, R.id.common_header, "field 'mCommonHeader'"), R.id.common_header, "field 'mCommonHeader'");
        target.mTransferDetailRecycler = finder.castView((View) finder.findRequiredView(source, R.id.transfer_detail_recycler, "field 'mTransferDetailRecycler'"), R.id.transfer_detail_recycler, "field 'mTransferDetailRecycler'");
        target.mTransferDetailBtn = finder.castView((View) finder.findRequiredView(source, R.id.transfer_detail_btn, "field 'mTransferDetailBtn'"), R.id.transfer_detail_btn, "field 'mTransferDetailBtn'");
    }

    /**
     * unbind must null every field that bind set, or the activity keeps references to views that
     * are no longer attached.
     */
    @Override
    public void unbind(T target) {
        target.mCommonHeader = null;
        target.mTransferDetailRecycler = null;
        target.mTransferDetailBtn = null;
    }
}
