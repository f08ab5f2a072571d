/*
 * Butter Knife binder for ProductDetailsFragment: bind finds the required WebView and progress bar
 * by numeric id and stores them in the fragment's fields, and unbind clears both references.
 */
package com.velratix.company.fragment.product;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class ProductDetailsFragment$$ViewBinder<T extends ProductDetailsFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131231274, "field 'mDetailsWeb'");
    target.mDetailsWeb = finder.castView(view, 2131231274, "field 'mDetailsWeb'");
    view = finder.findRequiredView(source, 2131231275, "field 'mWebProgress'");
    target.mWebProgress = finder.castView(view, 2131231275, "field 'mWebProgress'");
  }

  @Override public void unbind(T target) {
    target.mDetailsWeb = null;
    target.mWebProgress = null;
  }
}
