/*
 * Turns list item clicks into calls to HelpCenterActivity.onItemClick, passing the clicked row
 * view and its position.
 */
package com.velratix.company.activity.mine;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;

class HelpCenterItemClickListener implements AdapterView.OnItemClickListener {
  final HelpCenterActivity$$ViewBinder binder;

  final HelpCenterActivity activity;

  final ButterKnife.Finder finder;
  HelpCenterItemClickListener(HelpCenterActivity$$ViewBinder binder, HelpCenterActivity activity, ButterKnife.Finder finder) {
    this.binder = binder;
    this.activity = activity;
    this.finder = finder;
  }
  @Override
  public void onItemClick(
          AdapterView<?> parent,
          View view,
          int position,
          long id) {
    // castParam casts listener parameter 1, the row view, to the type of onItemClick's parameter
    // 0; the names and indices only describe a failed cast. parent and id are dropped.
    activity.onItemClick(finder.castParam(view, "onItemClick", 1, "onItemClick", 0), position);
  }
}
