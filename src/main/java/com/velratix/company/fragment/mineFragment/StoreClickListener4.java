/*
 * Forwards each debounced click to StoreFragment.onClick with the clicked view, letting one
 * fragment method decide the action; rapid repeated clicks are suppressed.
 */
package com.velratix.company.fragment.mineFragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StoreClickListener4 extends DebouncingOnClickListener {
  final StoreFragment$$ViewBinder binder;

  final StoreFragment fragment;

  StoreClickListener4(StoreFragment$$ViewBinder binder, StoreFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  public void doClick(View view) {
    this.fragment.onClick(view);
  }
}
