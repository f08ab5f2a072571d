/*
 * Debounced click listener that ShareMainFragment$$ViewBinder installs on the mScanQrCode view.
 * Each accepted click calls the fragment's clickScanQRCode, which checks login before opening the
 * QR screen.
 */
package com.velratix.company.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShareScanQrCodeClickListener extends DebouncingOnClickListener {
    final ShareMainFragment$$ViewBinder binder;
    final ShareMainFragment fragment;

    ShareScanQrCodeClickListener(ShareMainFragment$$ViewBinder binder, ShareMainFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.clickScanQRCode();
    }
}
