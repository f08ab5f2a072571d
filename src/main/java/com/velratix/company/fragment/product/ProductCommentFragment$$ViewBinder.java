/*
 * Butter Knife binder for ProductCommentFragment. bind looks up each required view in the source
 * by numeric resource id, casts it into the matching fragment field, and attaches the click
 * listener to the labels-more layout; unbind nulls the same seven fields.
 */
package com.velratix.company.fragment.product;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class ProductCommentFragment$$ViewBinder<T extends ProductCommentFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description when the id is missing from the layout, so
    // binding stops at the first absent view.
    view = finder.findRequiredView(source, 2131231146, "field 'mLabelsView'");
    target.mLabelsView = finder.castView(view, 2131231146, "field 'mLabelsView'");
    view = finder.findRequiredView(source, 2131231141, "field 'mCountText'");
    target.mCountText = finder.castView(view, 2131231141, "field 'mCountText'");
    view = finder.findRequiredView(source, 2131231142, "field 'mGoodText'");
    target.mGoodText = finder.castView(view, 2131231142, "field 'mGoodText'");
    view = finder.findRequiredView(source, 2131231145, "field 'mLabelsMoreLayout' and method 'showMoreLabels'");
    target.mLabelsMoreLayout = finder.castView(view, 2131231145, "field 'mLabelsMoreLayout'");
    // Besides filling the field, this view gets a ShowMoreLabelsClickListener built from this
    // binder and the target, matching the showMoreLabels method named in the description.
    view.setOnClickListener(new ShowMoreLabelsClickListener(this, target));
    view = finder.findRequiredView(source, 2131231144, "field 'mLabelsMoreImage'");
    target.mLabelsMoreImage = finder.castView(view, 2131231144, "field 'mLabelsMoreImage'");
    view = finder.findRequiredView(source, 2131231273, "field 'mPullToRefreshListView'");
    target.mPullToRefreshListView = finder.castView(view, 2131231273, "field 'mPullToRefreshListView'");
    view = finder.findRequiredView(source, 2131231147, "field 'mMainView'");
    target.mMainView = finder.castView(view, 2131231147, "field 'mMainView'");
  }

  /**
   * Only the field references are cleared; the click listener set in bind stays on the view.
   */
  @Override public void unbind(T target) {
    target.mLabelsView = null;
    target.mCountText = null;
    target.mGoodText = null;
    target.mLabelsMoreLayout = null;
    target.mLabelsMoreImage = null;
    target.mPullToRefreshListView = null;
    target.mMainView = null;
  }
}
