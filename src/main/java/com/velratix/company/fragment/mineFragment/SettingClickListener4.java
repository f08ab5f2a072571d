/*
 * Sends each debounced click on to SettingFragment.onClick with its view, so the fragment's single
 * handler decides what happens; quick repeated clicks are suppressed first.
 */
package com.velratix.company.fragment.mineFragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingClickListener4 extends DebouncingOnClickListener {
  final SettingFragment$$ViewBinder binder;

  final SettingFragment fragment;

  SettingClickListener4(SettingFragment$$ViewBinder binder, SettingFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  public void doClick(View view) {
    this.fragment.onClick(view);
  }
}
