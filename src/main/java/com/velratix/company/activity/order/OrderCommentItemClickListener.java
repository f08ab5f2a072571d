/*
 * Forwards list item clicks to OrderCommentActivity.onItemClick with the clicked item view cast to
 * ViewGroup and its position, and drops the id. castParam's strings and indexes map argument 1 of
 * this callback to argument 0 of the activity method, and they name both in any cast failure.
 */
package com.velratix.company.activity.order;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import butterknife.ButterKnife;

class OrderCommentItemClickListener implements AdapterView.OnItemClickListener {
  final OrderCommentActivity$$ViewBinder viewBinder;
  final OrderCommentActivity activity;
  final ButterKnife.Finder finder;

  OrderCommentItemClickListener(OrderCommentActivity$$ViewBinder binder,
      OrderCommentActivity activity, ButterKnife.Finder finder) {
    this.viewBinder = binder;
    this.activity = activity;
    this.finder = finder;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    activity.onItemClick(finder.<ViewGroup>castParam(view, "onItemClick", 1, "onItemClick", 0), position);
  }
}
