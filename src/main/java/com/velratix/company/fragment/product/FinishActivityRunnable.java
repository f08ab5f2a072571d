/*
 * Runnable that finishes the fragment's host activity when run, but does nothing while
 * ProductActivity.instance is null.
 */
package com.velratix.company.fragment.product;

import com.velratix.company.activity.product.ProductActivity;

class FinishActivityRunnable implements Runnable {
    final ProductBuyFragment fragment;
    FinishActivityRunnable(ProductBuyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (ProductActivity.instance != null) {
            this.fragment.getActivity().finish();
        }
    }
}
