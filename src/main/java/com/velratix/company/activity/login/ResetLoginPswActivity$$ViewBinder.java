/*
 * Wires a ResetLoginPswActivity's view fields and click handlers to views found in the given
 * source, and clears the fields on unbind. bind looks up each view by numeric id, casts it to the
 * field's type and assigns it. The confirm button and the two clear icons get
 * DebouncingOnClickListeners that call clickConfirm, clickClearPhone and clickClearPsw on the
 * target. unbind nulls the same ten fields and leaves the listeners on their views.
 */
package com.velratix.company.activity.login;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

public class ResetLoginPswActivity$$ViewBinder<T extends ResetLoginPswActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // Any id missing from the layout makes findRequiredView fail with the quoted description, so
    // all ten views are mandatory.
    view = finder.findRequiredView(source, 2131231006, "field 'resetPswLoginCode'");
    target.resetPswLoginCode = finder.castView(view, 2131231006, "field 'resetPswLoginCode'");
    view = finder.findRequiredView(source, 2131231004, "field 'resetPswAffirmCode'");
    target.resetPswAffirmCode = finder.castView(view, 2131231004, "field 'resetPswAffirmCode'");
    view = finder.findRequiredView(source, 2131231007, "field 'llRoot'");
    target.llRoot = finder.castView(view, 2131231007, "field 'llRoot'");
    view = finder.findRequiredView(source, 2131231008, "field 'scrollView'");
    target.scrollView = finder.castView(view, 2131231008, "field 'scrollView'");
    view = finder.findRequiredView(source, 2131230982, "field 'btn' and method 'clickConfirm'");
    target.btn = finder.castView(view, 2131230982, "field 'btn'");
    // Debouncing drops a second click that arrives while the first is still pending, so a double
    // tap on confirm runs clickConfirm once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickConfirm();
      }
    });
    view = finder.findRequiredView(source, 2131231091, "field 'mCommonHeader'");
    target.mCommonHeader = finder.castView(view, 2131231091, "field 'mCommonHeader'");
    // The login-password clear icon calls clickClearPhone, which is the handler name the activity
    // uses for that field.
    view = finder.findRequiredView(source, 2131231339, "field 'mImgResetLoginCancel' and method 'clickClearPhone'");
    target.mImgResetLoginCancel = finder.castView(view, 2131231339, "field 'mImgResetLoginCancel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickClearPhone();
      }
    });
    view = finder.findRequiredView(source, 2131231455, "field 'mLlResetLoginCancel'");
    target.mLlResetLoginCancel = finder.castView(view, 2131231455, "field 'mLlResetLoginCancel'");
    // The confirm-password clear icon is tied to clickClearPsw.
    view = finder.findRequiredView(source, 2131231337, "field 'mImgResetAffirmCancel' and method 'clickClearPsw'");
    target.mImgResetAffirmCancel = finder.castView(view, 2131231337, "field 'mImgResetAffirmCancel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickClearPsw();
      }
    });
    view = finder.findRequiredView(source, 2131231453, "field 'mLlResetAffirmCancel'");
    target.mLlResetAffirmCancel = finder.castView(view, 2131231453, "field 'mLlResetAffirmCancel'");
  }

  /**
   * Only the fields are nulled; the listeners set in bind stay attached to their views.
   */
  @Override
  public void unbind(T target) {
    target.resetPswLoginCode = null;
    target.resetPswAffirmCode = null;
    target.llRoot = null;
    target.scrollView = null;
    target.btn = null;
    target.mCommonHeader = null;
    target.mImgResetLoginCancel = null;
    target.mLlResetLoginCancel = null;
    target.mImgResetAffirmCancel = null;
    target.mLlResetAffirmCancel = null;
  }
}
