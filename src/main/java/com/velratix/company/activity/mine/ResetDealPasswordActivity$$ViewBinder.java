/*
 * Binds the trade-password reset screen into a ResetDealPasswordActivity. The bound fields are the
 * code button, the old, new and confirmation password inputs, the phone and code inputs, the title
 * and the forgot-password link. Clicks on the code button, the forgot link, the back button and
 * the submit button all reach the activity's single onClick through debouncing listeners, which
 * drop rapid repeat taps.
 */
package com.velratix.company.activity.mine;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.velratix.company.R;

public class ResetDealPasswordActivity$$ViewBinder<T extends ResetDealPasswordActivity> implements ViewBinder<T> {
	@Override public void bind(final Finder finder, final T target, Object source) {
		View view;
		// The code button is both a field and a click source, so one lookup serves both.
		view = finder.findRequiredView(source, R.id.get_code_text, "field 'mGetCodeText' and method 'onClick'");
		target.mGetCodeText = finder.castView(view, R.id.get_code_text, "field 'mGetCodeText'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		target.mOldPasswordEdit = finder.castView(finder.findRequiredView(source, R.id.old_password_edit, "field 'mOldPasswordEdit'"), R.id.old_password_edit, "field 'mOldPasswordEdit'");
		target.mNewPasswordEdit = finder.castView(finder.findRequiredView(source, R.id.new_password_edit, "field 'mNewPasswordEdit'"), R.id.new_password_edit, "field 'mNewPasswordEdit'");
		target.mConfirmEdit = finder.castView(finder.findRequiredView(source, R.id.confirm_edit, "field 'mConfirmEdit'"), R.id.confirm_edit, "field 'mConfirmEdit'");
		target.mPhoneNumEdit = finder.castView(finder.findRequiredView(source, R.id.phone_num_edit, "field 'mPhoneNumEdit'"), R.id.phone_num_edit, "field 'mPhoneNumEdit'");
		target.mCodeEdit = finder.castView(finder.findRequiredView(source, R.id.code_edit, "field 'mCodeEdit'"), R.id.code_edit, "field 'mCodeEdit'");
		// The title field is bound from reset_title_text, and the activity uses it as the
		// statistics page name.
		target.mTitleText = finder.castView(finder.findRequiredView(source, R.id.reset_title_text, "field 'mTitleText'"), R.id.reset_title_text, "field 'mTitleText'");
		view = finder.findRequiredView(source, R.id.forgot_psw_tv, "field 'mForgotPswTv' and method 'onClick'");
		target.mForgotPswTv = finder.castView(view, R.id.forgot_psw_tv, "field 'mForgotPswTv'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		// Back and submit get listeners but no fields.
		view = finder.findRequiredView(source, R.id.reset_back, "method 'onClick'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.submit_btn, "method 'onClick'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View p0) {
				target.onClick(p0);
			}
		});
	}

	/**
	 * Nulls all eight fields; the four click listeners stay on their views.
	 */
	@Override public void unbind(T target) {
		target.mGetCodeText = null;
		target.mOldPasswordEdit = null;
		target.mNewPasswordEdit = null;
		target.mConfirmEdit = null;
		target.mPhoneNumEdit = null;
		target.mCodeEdit = null;
		target.mTitleText = null;
		target.mForgotPswTv = null;
	}
}
