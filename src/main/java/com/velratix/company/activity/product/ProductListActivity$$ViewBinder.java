/*
 * Butter Knife binder for ProductListActivity. bind stores the top image, title text and grid
 * view, sets an item click listener on the grid and a click listener on the close image. unbind
 * clears the three fields.
 */
package com.velratix.company.activity.product;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.velratix.company.R;

public class ProductListActivity$$ViewBinder<T extends ProductListActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mTopImage, "field 'mTopImage'");
    target.mTopImage = finder.castView(view, R.id.mTopImage, "field 'mTopImage'");
    // The layout id mListTitleText is bound to the field named mTitleText, so renaming either side
    // must keep this pairing.
    view = finder.findRequiredView(source, R.id.mListTitleText, "field 'mTitleText'");
    target.mTitleText = finder.castView(view, R.id.mListTitleText, "field 'mTitleText'");
    view = finder.findRequiredView(source, R.id.mContentGridview, "field 'mContentGridview' and method 'onItemClick'");
    target.mContentGridview = finder.castView(view, R.id.mContentGridview, "field 'mContentGridview'");
    ((AdapterView<?>) view).setOnItemClickListener(new ProductListItemClickListener(this, target));
    view = finder.findRequiredView(source, R.id.mListCloseImage, "method 'onClick'");
    view.setOnClickListener(new ProductListClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.mTopImage = null;
    target.mTitleText = null;
    target.mContentGridview = null;
  }
}
