/*
 * Sends each debounced click on to StoreFragment.onClick with the clicked view, so the fragment's
 * single handler chooses what happens.
 */
package com.velratix.company.fragment.mineFragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StoreClickListener3 extends DebouncingOnClickListener {
  final StoreFragment$$ViewBinder binder;

  final StoreFragment fragment;

  StoreClickListener3(StoreFragment$$ViewBinder binder, StoreFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  public void doClick(View view) {
    this.fragment.onClick(view);
  }
}
