/*
 * Binds the header, three text views and the convert button of MyBackMoneyBagActivity, finding
 * each through the Finder and casting it to the field's type. unbind sets all five fields back to
 * null. The header uses the same number as the header field in the other binders here. A missing
 * or wrongly typed view stops bind at that field.
 */
package com.velratix.company.activity.share;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.velratix.company.views.CommonHeader;

public class MyBackMoneyBagActivity$$ViewBinder<T extends MyBackMoneyBagActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131231091, "field 'mCommonHeader'");
    target.mCommonHeader = finder.castView(view, 2131231091, "field 'mCommonHeader'");
    view = finder.findRequiredView(source, 2131231740, "field 'mTotalBagMoney'");
    target.mTotalBagMoney = finder.castView(view, 2131231740, "field 'mTotalBagMoney'");
    view = finder.findRequiredView(source, 2131231103, "field 'mConvertMoneyYetTv'");
    target.mConvertMoneyYetTv = finder.castView(view, 2131231103, "field 'mConvertMoneyYetTv'");
    view = finder.findRequiredView(source, 2131231486, "field 'mNoConvertMoneyTv'");
    target.mNoConvertMoneyTv = finder.castView(view, 2131231486, "field 'mNoConvertMoneyTv'");
    view = finder.findRequiredView(source, 2131231100, "field 'mConvertBtn'");
    target.mConvertBtn = finder.castView(view, 2131231100, "field 'mConvertBtn'");
  }

  @Override
  public void unbind(T target) {
    target.mCommonHeader = null;
    target.mTotalBagMoney = null;
    target.mConvertMoneyYetTv = null;
    target.mNoConvertMoneyTv = null;
    target.mConvertBtn = null;
  }
}
