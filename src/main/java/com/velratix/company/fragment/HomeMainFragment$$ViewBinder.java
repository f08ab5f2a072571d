/*
 * Copies six views from a layout source into the fields of a HomeMainFragment, and clears them
 * again. bind looks up each view by resource id with findRequiredView. castView then narrows it to
 * the type of the field. The quoted field name is passed along for the finder's error message.
 * unbind sets the same six fields to null, so the target keeps no view references once it is
 * unbound.
 */
package com.velratix.company.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.velratix.company.R;

public class HomeMainFragment$$ViewBinder<T extends HomeMainFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each id is fetched into the shared local view and cast straight away. Keep each find and
    // cast pair together, since castView works on the view that was just found.
    view = finder.findRequiredView(source, R.id.activity_home_titlebar, "field 'mTitlebar'");
    target.mTitlebar = finder.castView(view, R.id.activity_home_titlebar, "field 'mTitlebar'");
    view = finder.findRequiredView(source, R.id.home_main_recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.home_main_recycler_view, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.home_header_left, "field 'mHomeHeaderLeft'");
    target.mHomeHeaderLeft = finder.castView(view, R.id.home_header_left, "field 'mHomeHeaderLeft'");
    view = finder.findRequiredView(source, R.id.home_header_right, "field 'mHomeHeaderRight'");
    target.mHomeHeaderRight = finder.castView(view, R.id.home_header_right, "field 'mHomeHeaderRight'");
    view = finder.findRequiredView(source, R.id.home_message_num_tv, "field 'mHomeMessageNumTv'");
    target.mHomeMessageNumTv = finder.castView(view, R.id.home_message_num_tv, "field 'mHomeMessageNumTv'");
    view = finder.findRequiredView(source, R.id.fragment_main_srl_layout, "field 'mSwipeLayout'");
    target.mSwipeLayout = finder.castView(view, R.id.fragment_main_srl_layout, "field 'mSwipeLayout'");
  }

  @Override
  public void unbind(T target) {
    target.mTitlebar = null;
    target.mRecyclerView = null;
    target.mHomeHeaderLeft = null;
    target.mHomeHeaderRight = null;
    target.mHomeMessageNumTv = null;
    target.mSwipeLayout = null;
  }
}
