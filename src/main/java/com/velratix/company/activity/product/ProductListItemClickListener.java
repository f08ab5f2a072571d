/*
 * Forwards a list row click to ProductListActivity.onItemClick with the clicked row view and its
 * position in the adapter. The AdapterView and the long row id are not passed on.
 */
package com.velratix.company.activity.product;

import android.view.View;
import android.widget.AdapterView;

class ProductListItemClickListener implements AdapterView.OnItemClickListener {
    final ProductListActivity$$ViewBinder binder;
    final ProductListActivity activity;

    ProductListItemClickListener(ProductListActivity$$ViewBinder productListActivity$$ViewBinder, ProductListActivity productListActivity) {
        binder = productListActivity$$ViewBinder;
        activity = productListActivity;
    }

    @Override
    public void onItemClick(AdapterView adapter, View view, int id, long args) {
        activity.onItemClick(view, id);
    }
}
