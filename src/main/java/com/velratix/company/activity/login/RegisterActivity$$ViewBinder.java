/*
 * Wires a RegisterActivity's view fields and click handlers to views found in the given source,
 * and clears those fields again. bind looks up each view by numeric id, casts it to the field's
 * type and assigns it. Three of the views also get a DebouncingOnClickListener that forwards to
 * clickNext, clickSelectedCountry or clickClearPhone on the target. unbind only nulls the ten
 * fields bound here, and the click listeners stay on their views.
 */
package com.velratix.company.activity.login;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

public class RegisterActivity$$ViewBinder<T extends RegisterActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error that quotes the description if no view has that id, so
    // every listed view must be in the layout.
    view = finder.findRequiredView(source, 2131230998, "field 'edtPhone'");
    target.edtPhone = finder.castView(view, 2131230998, "field 'edtPhone'");
    view = finder.findRequiredView(source, 2131230997, "field 'btnRegister' and method 'clickNext'");
    target.btnRegister = finder.castView(view, 2131230997, "field 'btnRegister'");
    // The debouncing listener drops a click that arrives while the previous one is still pending,
    // so a fast double tap on Next triggers clickNext once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickNext();
      }
    });
    view = finder.findRequiredView(source, 2131230999, "field 'mActivityRegisterProtocol'");
    target.mActivityRegisterProtocol = finder.castView(view, 2131230999, "field 'mActivityRegisterProtocol'");
    view = finder.findRequiredView(source, 2131231000, "field 'registerRootview'");
    target.registerRootview = finder.castView(view, 2131231000, "field 'registerRootview'");
    view = finder.findRequiredView(source, 2131231001, "field 'scrollView'");
    target.scrollView = finder.castView(view, 2131231001, "field 'scrollView'");
    view = finder.findRequiredView(source, 2131231432, "field 'mLlAreaClick' and method 'clickSelectedCountry'");
    target.mLlAreaClick = finder.castView(view, 2131231432, "field 'mLlAreaClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSelectedCountry();
      }
    });
    view = finder.findRequiredView(source, 2131231677, "field 'mSelectedCountryTv'");
    target.mSelectedCountryTv = finder.castView(view, 2131231677, "field 'mSelectedCountryTv'");
    view = finder.findRequiredView(source, 2131231091, "field 'mCommonHeader'");
    target.mCommonHeader = finder.castView(view, 2131231091, "field 'mCommonHeader'");
    // The clear icon, not its surrounding row, carries the click; the row is only bound as a field
    // so the activity can show or hide it.
    view = finder.findRequiredView(source, 2131231336, "field 'mImgRegisterCancel' and method 'clickClearPhone'");
    target.mImgRegisterCancel = finder.castView(view, 2131231336, "field 'mImgRegisterCancel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickClearPhone();
      }
    });
    view = finder.findRequiredView(source, 2131231452, "field 'mLlRegisterCancel'");
    target.mLlRegisterCancel = finder.castView(view, 2131231452, "field 'mLlRegisterCancel'");
  }

  /**
   * Dropping the references lets the views be collected once the activity is done with them; the
   * target's fields read null afterward.
   */
  @Override
  public void unbind(T target) {
    target.edtPhone = null;
    target.btnRegister = null;
    target.mActivityRegisterProtocol = null;
    target.registerRootview = null;
    target.scrollView = null;
    target.mLlAreaClick = null;
    target.mSelectedCountryTv = null;
    target.mCommonHeader = null;
    target.mImgRegisterCancel = null;
    target.mLlRegisterCancel = null;
  }
}
