/*
 * Finds the header, the rebind button and the content text of an ExamineNotPassActivity layout by
 * resource id and stores them in the activity's fields. unbind clears those same three fields.
 */
package com.velratix.company.activity.bandParkingCard;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class ExamineNotPassActivity$$ViewBinder<T extends ExamineNotPassActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is not in the layout, so binding fails at once and does
    // not leave a null field to be found later.
    view = finder.findRequiredView(source, 2131231091, "field 'mCommonHeader'");
    target.mCommonHeader = finder.castView(view, 2131231091, "field 'mCommonHeader'");
    view = finder.findRequiredView(source, 2131231611, "field 'mRebindBtn'");
    target.mRebindBtn = finder.castView(view, 2131231611, "field 'mRebindBtn'");
    view = finder.findRequiredView(source, 2131231097, "field 'mContent'");
    target.mContent = finder.castView(view, 2131231097, "field 'mContent'");
  }

  /**
   * The views are cleared in the same order they were bound, so the activity holds no view
   * references after unbind.
   */
  @Override public void unbind(T target) {
    target.mCommonHeader = null;
    target.mRebindBtn = null;
    target.mContent = null;
  }
}
