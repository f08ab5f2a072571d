/*
 * Debounced click listener that routes each accepted click on its view to
 * ProductBuyFragment.onClick, passing the view through unchanged.
 */
package com.velratix.company.fragment.product;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BuyClickRouter extends DebouncingOnClickListener {
  final ProductBuyFragment$$ViewBinder binder;
  final ProductBuyFragment fragment;

  BuyClickRouter(ProductBuyFragment$$ViewBinder binder, ProductBuyFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View p) {
    fragment.onClick(p);
  }
}
