/*
 * Connects FindPswActivity's annotated fields and handlers to the views in its layout. bind looks
 * up each id in source, casts the view to the field's type and stores it on target. It attaches a
 * checked-change listener to the timer button and debounced click listeners to the submit button
 * and the phone-clear icon. unbind clears the same nine fields, so fields are only usable between
 * bind and unbind.
 */
package com.velratix.company.activity.login;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.velratix.company.R;

public class FindPswActivity$$ViewBinder<T extends FindPswActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent, so every listed id
    // must exist in the layout passed as source.
    view = finder.findRequiredView(source, R.id.edt_phone, "field 'edtPhone'");
    target.edtPhone = finder.castView(view, R.id.edt_phone, "field 'edtPhone'");
    view = finder.findRequiredView(source, R.id.edt_code, "field 'edtCode'");
    target.edtCode = finder.castView(view, R.id.edt_code, "field 'edtCode'");
    view = finder.findRequiredView(source, R.id.btn_timer, "field 'btnTimer' and method 'clickTimer'");
    target.btnTimer = finder.castView(view, R.id.btn_timer, "field 'btnTimer'");
    ((CompoundButton) view).setOnCheckedChangeListener(
        new CompoundButton.OnCheckedChangeListener() {
          @Override public void onCheckedChanged(CompoundButton p0, boolean p1) {
            target.clickTimer((RadioButton) p0, p1);
          }
        });
    view = finder.findRequiredView(source, R.id.btnfind_psw, "field 'btnfind_psw' and method 'clickFindPsw'");
    target.btnfind_psw = finder.castView(view, R.id.btnfind_psw, "field 'btnfind_psw'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.clickFindPsw();
        }
      });
    view = finder.findRequiredView(source, R.id.ll_root, "field 'llRoot'");
    target.llRoot = finder.castView(view, R.id.ll_root, "field 'llRoot'");
    view = finder.findRequiredView(source, R.id.mCommonHeader, "field 'mCommonHeader'");
    target.mCommonHeader = finder.castView(view, R.id.mCommonHeader, "field 'mCommonHeader'");
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.mImgFindPswCancel, "field 'mImgFindPswCancel' and method 'clickClearPhone'");
    target.mImgFindPswCancel = finder.castView(view, R.id.mImgFindPswCancel, "field 'mImgFindPswCancel'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.clickClearPhone();
        }
      });
    view = finder.findRequiredView(source, R.id.mLlFindPswCancel, "field 'mLlFindPswCancel'");
    target.mLlFindPswCancel = finder.castView(view, R.id.mLlFindPswCancel, "field 'mLlFindPswCancel'");
  }

  /**
   * Only fields are cleared; the listeners set in bind stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.edtPhone = null;
    target.edtCode = null;
    target.btnTimer = null;
    target.btnfind_psw = null;
    target.llRoot = null;
    target.mCommonHeader = null;
    target.scrollView = null;
    target.mImgFindPswCancel = null;
    target.mLlFindPswCancel = null;
  }
}
