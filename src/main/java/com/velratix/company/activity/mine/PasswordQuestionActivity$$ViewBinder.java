/*
 * Wires a PasswordQuestionActivity. It binds the root layout and title text into fields and routes
 * clicks from the back button, the three question rows and the submit button to the activity's
 * single onClick. Each route uses a debouncing listener, so rapid repeat taps are dropped.
 */
package com.velratix.company.activity.mine;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.velratix.company.R;

public class PasswordQuestionActivity$$ViewBinder<T extends PasswordQuestionActivity> implements ViewBinder<T> {
	@Override public void bind(final Finder finder, final T target, Object source) {
		View view;
		// The root layout is later the anchor view for the question popup.
		target.mMainLayout = finder.castView(finder.findRequiredView(source, R.id.main_layout, "field 'mMainLayout'"), R.id.main_layout, "field 'mMainLayout'");
		target.mTitleText = finder.castView(finder.findRequiredView(source, R.id.title_text, "field 'mTitleText'"), R.id.title_text, "field 'mTitleText'");
		// The five clickable views are looked up only to attach listeners, so no field keeps them.
		// findRequiredView fails if any of these ids is missing from the layout.
		view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.layout_question_one, "method 'onClick'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.layout_question_two, "method 'onClick'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.layout_question_three, "method 'onClick'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View p0) {
				target.onClick(p0);
			}
		});
	}

	/**
	 * Clears only the two fields; the five click listeners stay on their views.
	 */
	@Override public void unbind(T target) {
		target.mMainLayout = null;
		target.mTitleText = null;
	}
}
