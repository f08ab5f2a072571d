/*
 * Binds MainActivity's flBody and tabLayout fields to required views found in the source by id,
 * casting each to its field's type; unbind sets both fields back to null.
 */
package com.velratix.company.activity;

import android.view.View;

import butterknife.ButterKnife;

public class MainActivity$$ViewBinder<T extends com.velratix.company.activity.MainActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131231287, "field 'flBody'");
    target.flBody = finder.castView(view, 2131231287, "field 'flBody'");
    view = finder.findRequiredView(source, 2131231710, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, 2131231710, "field 'tabLayout'");
  }

  /**
   * Clears exactly the fields set in bind, so the two methods must list the same fields.
   */
  @Override public void unbind(T target) {
    target.flBody = null;
    target.tabLayout = null;
  }
}
