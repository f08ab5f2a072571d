/*
 * Forwards every touch to the no-argument StoreFragment.onTouch and returns its result; returning
 * true marks the event as consumed for that view.
 */
package com.velratix.company.fragment.mineFragment;

import android.view.MotionEvent;
import android.view.View;

class StoreTouchListener implements View.OnTouchListener {
  final StoreFragment$$ViewBinder binder;

  final StoreFragment fragment;

  StoreTouchListener(StoreFragment$$ViewBinder binder, StoreFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  public boolean onTouch(View view, MotionEvent event) {
    return this.fragment.onTouch();
  }
}
