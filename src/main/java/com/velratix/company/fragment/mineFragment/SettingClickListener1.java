/*
 * Forwards each debounced click to SettingFragment.onClick with the clicked view, so one fragment
 * method picks the action while DebouncingOnClickListener suppresses rapid repeated clicks.
 */
package com.velratix.company.fragment.mineFragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingClickListener1 extends DebouncingOnClickListener {
  final SettingFragment$$ViewBinder binder;

  final SettingFragment fragment;

  SettingClickListener1(SettingFragment$$ViewBinder binder, SettingFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  public void doClick(View view) {
    this.fragment.onClick(view);
  }
}
