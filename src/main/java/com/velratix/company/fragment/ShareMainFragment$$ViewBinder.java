/*
 * Binds ShareMainFragment's annotated view fields from the inflated source and clears them again.
 * bind looks up each view by resource id as a required view and casts it into the target field. On
 * the four share-action views it also installs a debouncing listener that calls the matching
 * fragment method. unbind nulls every field that bind sets, so the fragment must not use them
 * afterwards.
 */
package com.velratix.company.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class ShareMainFragment$$ViewBinder<T extends ShareMainFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131231297, "field 'mFragmentShareTitleTv'");
    target.mFragmentShareTitleTv = finder.castView(view, 2131231297, "field 'mFragmentShareTitleTv'");
    view = finder.findRequiredView(source, 2131231780, "field 'mWxFriend' and method 'clickWXFriend'");
    target.mWxFriend = finder.castView(view, 2131231780, "field 'mWxFriend'");
    // Each listener receives both this binder and the target, and its click calls the fragment
    // method named in the lookup description, here clickWXFriend.
    view.setOnClickListener(new ShareWxFriendClickListener(this, target));
    view = finder.findRequiredView(source, 2131231781, "field 'mWxFriendArea' and method 'clickWXFriendArea'");
    target.mWxFriendArea = finder.castView(view, 2131231781, "field 'mWxFriendArea'");
    view.setOnClickListener(new ShareWxFriendAreaClickListener(this, target));
    view = finder.findRequiredView(source, 2131231658, "field 'mScanQrCode' and method 'clickScanQRCode'");
    target.mScanQrCode = finder.castView(view, 2131231658, "field 'mScanQrCode'");
    view.setOnClickListener(new ShareScanQrCodeClickListener(this, target));
    view = finder.findRequiredView(source, 2131231427, "field 'mLink' and method 'clickLink'");
    target.mLink = finder.castView(view, 2131231427, "field 'mLink'");
    view.setOnClickListener(new ClickLinkListener(this, target));
    // mLlShareRule, mShareHeaderLeft, mHeaderTitle and mHeaderRightTv get no listener here; the
    // fragment attaches its own onClick to the rule row and right header text in initListeners,
    // and to the back arrow in mineToShare.
    view = finder.findRequiredView(source, 2131231456, "field 'mLlShareRule'");
    target.mLlShareRule = finder.castView(view, 2131231456, "field 'mLlShareRule'");
    view = finder.findRequiredView(source, 2131231682, "field 'mShareHeaderLeft'");
    target.mShareHeaderLeft = finder.castView(view, 2131231682, "field 'mShareHeaderLeft'");
    view = finder.findRequiredView(source, 2131231308, "field 'mHeaderTitle'");
    target.mHeaderTitle = finder.castView(view, 2131231308, "field 'mHeaderTitle'");
    view = finder.findRequiredView(source, 2131231307, "field 'mHeaderRightTv'");
    target.mHeaderRightTv = finder.castView(view, 2131231307, "field 'mHeaderRightTv'");
  }

  @Override public void unbind(T target) {
    target.mFragmentShareTitleTv = null;
    target.mWxFriend = null;
    target.mWxFriendArea = null;
    target.mScanQrCode = null;
    target.mLink = null;
    target.mLlShareRule = null;
    target.mShareHeaderLeft = null;
    target.mHeaderTitle = null;
    target.mHeaderRightTv = null;
  }
}
