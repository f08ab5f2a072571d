/*
 * Forwards debounced clicks to HelpCenterActivity.onClick, keeping references to the activity and
 * its view binder.
 */
package com.velratix.company.activity.mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HelpCenterClickListener extends DebouncingOnClickListener {
  final HelpCenterActivity$$ViewBinder binder;

  final HelpCenterActivity activity;
  HelpCenterClickListener(HelpCenterActivity$$ViewBinder binder, HelpCenterActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }
  @Override
  public void doClick(
          View view) {
    // The view goes through unchanged, so the activity decides what the click does.
    activity.onClick(view);
  }
}
