/*
 * Binds MyQRCodeActivity's QR image and header fields to their views by id, and clears both
 * references in unbind.
 */
package com.velratix.company.activity.share;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.velratix.company.R;

public class MyQRCodeActivity$$ViewBinder<T extends MyQRCodeActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final Finder finder, final T target, Object source) {
        // findRequiredView fails with the quoted field description when the id is missing from the
        // layout, so the layout must contain both qr_img and common_header.
        target.mQrImg = finder.castView((View) finder.findRequiredView(source, R.id.qr_img, "field 'mQrImg'"), R.id.qr_img, "field 'mQrImg'");
        target.mCommonHeader = finder.castView((View) finder.findRequiredView(source, R.id.common_header, "field 'mCommonHeader'"), R.id.common_header, "field 'mCommonHeader'");
    }

    @Override
    public void unbind(T target) {
        target.mQrImg = null;
        target.mCommonHeader = null;
    }
}
