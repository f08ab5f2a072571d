/*
 * Connects StoreDetailsAcivity's view fields to the views of a layout and later releases them.
 * bind looks up each view in source by numeric id, requires it to exist, casts it to the field's
 * type and assigns it. unbind sets the same eleven fields back to null. bind must run before the
 * activity touches these fields, and they are null again after unbind.
 */
package com.velratix.company.activity.mine;

import android.view.View;

import butterknife.ButterKnife;

public class StoreDetailsAcivity$$ViewBinder<T extends com.velratix.company.activity.mine.StoreDetailsAcivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent from source, so a
    // layout lacking any of these views stops binding at that step.
    view = finder.findRequiredView(source, 2131230928, "field 'mTopLayout'");
    // castView casts to the type of the assigned field; a view of another class fails here, again
    // naming the field.
    target.mTopLayout = finder.castView(view, 2131230928, "field 'mTopLayout'");
    view = finder.findRequiredView(source, 2131230927, "field 'mTopImage'");
    target.mTopImage = finder.castView(view, 2131230927, "field 'mTopImage'");
    view = finder.findRequiredView(source, 2131230925, "field 'mNameText'");
    target.mNameText = finder.castView(view, 2131230925, "field 'mNameText'");
    view = finder.findRequiredView(source, 2131230920, "field 'mAddressText'");
    target.mAddressText = finder.castView(view, 2131230920, "field 'mAddressText'");
    view = finder.findRequiredView(source, 2131230923, "field 'mDistanceText'");
    target.mDistanceText = finder.castView(view, 2131230923, "field 'mDistanceText'");
    view = finder.findRequiredView(source, 2131230926, "field 'mTelText'");
    target.mTelText = finder.castView(view, 2131230926, "field 'mTelText'");
    view = finder.findRequiredView(source, 2131230922, "field 'mDesText'");
    target.mDesText = finder.castView(view, 2131230922, "field 'mDesText'");
    view = finder.findRequiredView(source, 2131230924, "field 'mMapView'");
    target.mMapView = finder.castView(view, 2131230924, "field 'mMapView'");
    view = finder.findRequiredView(source, 2131231482, "field 'mNavigationContainer'");
    target.mNavigationContainer = finder.castView(view, 2131231482, "field 'mNavigationContainer'");
    view = finder.findRequiredView(source, 2131230921, "field 'mAcStoreDetailsBackImage'");
    target.mAcStoreDetailsBackImage = finder.castView(view, 2131230921, "field 'mAcStoreDetailsBackImage'");
    view = finder.findRequiredView(source, 2131231702, "field 'mTitleText'");
    target.mTitleText = finder.castView(view, 2131231702, "field 'mTitleText'");
  }

  @Override
  public void unbind(T target) {
    // Clearing every bound field stops the target from holding on to the views after unbinding.
    target.mTopLayout = null;
    target.mTopImage = null;
    target.mNameText = null;
    target.mAddressText = null;
    target.mDistanceText = null;
    target.mTelText = null;
    target.mDesText = null;
    target.mMapView = null;
    target.mNavigationContainer = null;
    target.mAcStoreDetailsBackImage = null;
    target.mTitleText = null;
  }
}
