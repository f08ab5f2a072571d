/*
 * Binds the order-detail screen's back button, header title and list view into an
 * OrderDetailActivity, and clears those references on unbind. Clicks on the back button go through
 * a debouncing listener to the activity's onClick.
 */
package com.velratix.company.activity.mine;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.velratix.company.R;

public class OrderDetailActivity$$ViewBinder<T extends OrderDetailActivity> implements ViewBinder<T> {
	@Override public void bind(final Finder finder, final T target, Object source) {
		View view;
		// A single lookup supplies both the field and the click listener, because this view is
		// bound as a field and also as an onClick source.
		view = finder.findRequiredView(source, R.id.header_left, "field 'mHeaderLeft' and method 'onClick'");
		target.mHeaderLeft = finder.castView(view, R.id.header_left, "field 'mHeaderLeft'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		target.mHeaderTitle = finder.castView(finder.findRequiredView(source, R.id.header_title, "field 'mHeaderTitle'"), R.id.header_title, "field 'mHeaderTitle'");
		target.mMyCellarsRecycler = finder.castView(finder.findRequiredView(source, R.id.my_cellars_recycler, "field 'mMyCellarsRecycler'"), R.id.my_cellars_recycler, "field 'mMyCellarsRecycler'");
	}

	/**
	 * Drops the activity's references to the three bound views. The click listener set in bind
	 * stays attached to the back button.
	 */
	@Override public void unbind(T target) {
		target.mHeaderLeft = null;
		target.mHeaderTitle = null;
		target.mMyCellarsRecycler = null;
	}
}
