/*
 * Connects LoginActivity's annotated fields and click handlers to the views in its layout. bind
 * finds each id in source, fails with the quoted description if one is missing, casts the view to
 * the field's type and stores it on target. Five of the views also get debounced click listeners,
 * one for each handler. unbind nulls the same twelve fields, and the listeners stay on the views.
 */
package com.velratix.company.activity.login;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.velratix.company.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // The phone field comes from login_edt_phone, not the edt_phone id used by the
    // password-recovery screen.
    view = finder.findRequiredView(source, R.id.login_edt_phone, "field 'edtPhone'");
    target.edtPhone = finder.castView(view, R.id.login_edt_phone, "field 'edtPhone'");
    view = finder.findRequiredView(source, R.id.psw_code, "field 'pswCode'");
    target.pswCode = finder.castView(view, R.id.psw_code, "field 'pswCode'");
    view = finder.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'clickLogin'");
    target.btnLogin = finder.castView(view, R.id.btn_login, "field 'btnLogin'");
    // Each listener is set on the view just found, before view is reassigned, so each handler
    // stays tied to its own id.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.clickLogin();
        }
      });
    view = finder.findRequiredView(source, R.id.activity_login_register, "field 'mActivityLoginRegister' and method 'clickRegister'");
    target.mActivityLoginRegister = finder.castView(view, R.id.activity_login_register, "field 'mActivityLoginRegister'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.clickRegister();
        }
      });
    view = finder.findRequiredView(source, R.id.activity_login_forgot, "field 'mActivityLoginForgot' and method 'clickForgotPsw'");
    target.mActivityLoginForgot = finder.castView(view, R.id.activity_login_forgot, "field 'mActivityLoginForgot'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.clickForgotPsw();
        }
      });
    view = finder.findRequiredView(source, R.id.login_ll_root, "field 'llRoot'");
    target.llRoot = finder.castView(view, R.id.login_ll_root, "field 'llRoot'");
    view = finder.findRequiredView(source, R.id.login_scroll_view, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.login_scroll_view, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.mCommonHeader, "field 'mCommonHeader'");
    target.mCommonHeader = finder.castView(view, R.id.mCommonHeader, "field 'mCommonHeader'");
    view = finder.findRequiredView(source, R.id.mImgLoginPhoneCancel, "field 'mImgLoginPhoneCancel' and method 'clickClearPhone'");
    target.mImgLoginPhoneCancel = finder.castView(view, R.id.mImgLoginPhoneCancel, "field 'mImgLoginPhoneCancel'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.clickClearPhone();
        }
      });
    // The cancel containers get no listener here; only their image views respond to clicks.
    view = finder.findRequiredView(source, R.id.mLlLoginPhoneCancel, "field 'mLlLoginPhoneCancel'");
    target.mLlLoginPhoneCancel = finder.castView(view, R.id.mLlLoginPhoneCancel, "field 'mLlLoginPhoneCancel'");
    view = finder.findRequiredView(source, R.id.mImgLoginCodeCancel, "field 'mImgLoginCodeCancel' and method 'clickClearPsw'");
    target.mImgLoginCodeCancel = finder.castView(view, R.id.mImgLoginCodeCancel, "field 'mImgLoginCodeCancel'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.clickClearPsw();
        }
      });
    view = finder.findRequiredView(source, R.id.mLlLoginCodeCancel, "field 'mLlLoginCodeCancel'");
    target.mLlLoginCodeCancel = finder.castView(view, R.id.mLlLoginCodeCancel, "field 'mLlLoginCodeCancel'");
  }

  /**
   * Only fields are cleared, in the same order as bind, so the activity holds no view references
   * from this binder afterwards.
   */
  @Override public void unbind(T target) {
    target.edtPhone = null;
    target.pswCode = null;
    target.btnLogin = null;
    target.mActivityLoginRegister = null;
    target.mActivityLoginForgot = null;
    target.llRoot = null;
    target.scrollView = null;
    target.mCommonHeader = null;
    target.mImgLoginPhoneCancel = null;
    target.mLlLoginPhoneCancel = null;
    target.mImgLoginCodeCancel = null;
    target.mLlLoginCodeCancel = null;
  }
}
