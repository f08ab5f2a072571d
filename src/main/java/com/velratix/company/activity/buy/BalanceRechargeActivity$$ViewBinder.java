/*
 * Butter Knife view binder for BalanceRechargeActivity. bind looks up the header, the amount input
 * and the five payment-option rows in source by resource ID and stores them in the activity's
 * package-visible fields. unbind sets each of those fields back to null.
 */
package com.velratix.company.activity.buy;

import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.velratix.company.R;
import com.velratix.company.views.CommonHeader;

public class BalanceRechargeActivity$$ViewBinder<T extends BalanceRechargeActivity> implements ViewBinder<T> {
    @Override
    public void bind(Finder finder, final T target, Object source) {
        // findRequiredView fails when the ID is absent from the inflated layout, and castView
        // fails when the view is not of the field's type; the quoted field name only labels that
        // failure.
        target.mCommonHeader = (CommonHeader) finder.castView((View) finder.findRequiredView(source, R.id.common_header, "field 'mCommonHeader'"), R.id.common_header, "field 'mCommonHeader'");
        target.mActivityLoginEdtCode = (AppCompatEditText) finder.castView((View) finder.findRequiredView(source, R.id.activity_login_edt_code, "field 'mActivityLoginEdtCode'"), R.id.activity_login_edt_code, "field 'mActivityLoginEdtCode'");
        target.mWechatPayRl = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.wechat_pay_rl, "field 'mWechatPayRl'"), R.id.wechat_pay_rl, "field 'mWechatPayRl'");
        target.mAlipayRl = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.alipay_rl, "field 'mAlipayRl'"), R.id.alipay_rl, "field 'mAlipayRl'");
        target.mIcbcPayRl = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.icbc_pay_rl, "field 'mIcbcPayRl'"), R.id.icbc_pay_rl, "field 'mIcbcPayRl'");
        target.mUnionPayRl = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.union_pay_rl, "field 'mUnionPayRl'"), R.id.union_pay_rl, "field 'mUnionPayRl'");
        target.mBigMoneyPayRl = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.big_money_pay_rl, "field 'mBigMoneyPayRl'"), R.id.big_money_pay_rl, "field 'mBigMoneyPayRl'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields drops the references to the view tree, so the activity must not use
        // these views after unbind.
        target.mCommonHeader = null;
        target.mActivityLoginEdtCode = null;
        target.mWechatPayRl = null;
        target.mAlipayRl = null;
        target.mIcbcPayRl = null;
        target.mUnionPayRl = null;
        target.mBigMoneyPayRl = null;
    }
}
