/*
 * Debounced click listener that hands every click the base class lets through to
 * ProductBuyFragment.onClick, passing the view that was clicked.
 */
package com.velratix.company.fragment.product;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BuyClickDispatcher extends DebouncingOnClickListener {
  final ProductBuyFragment$$ViewBinder binder;
  final ProductBuyFragment fragment;

  BuyClickDispatcher(ProductBuyFragment$$ViewBinder binder, ProductBuyFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View p) {
    fragment.onClick(p);
  }
}
