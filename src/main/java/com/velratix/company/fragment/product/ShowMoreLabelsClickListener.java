/*
 * Click listener built with ProductCommentFragment$$ViewBinder that forwards clicks to the
 * fragment's showMoreLabels. Because it extends ButterKnife's DebouncingOnClickListener, it
 * receives clicks through doClick rather than onClick.
 */
package com.velratix.company.fragment.product;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShowMoreLabelsClickListener extends DebouncingOnClickListener {

    final ProductCommentFragment$$ViewBinder binder;
    final ProductCommentFragment fragment;

    ShowMoreLabelsClickListener(ProductCommentFragment$$ViewBinder productcommentfragmentviewbinder, ProductCommentFragment productcommentfragment) {
        super();
        this.binder = productcommentfragmentviewbinder;
        this.fragment = productcommentfragment;
    }

    @Override
    public void doClick(View view) {
        fragment.showMoreLabels();
    }
}
