/*
 * When a() is invoked, moves the fragment on to its next comment page and reloads comments.
 */
package com.velratix.company.fragment.product;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.velratix.company.utils.DebugUtil;

class CommentRefreshListener implements com.handmark.pulltorefresh.library.m<ListView> {

    final ProductCommentFragment fragment;

    CommentRefreshListener(ProductCommentFragment productcommentfragment) {
        super();
        this.fragment = productcommentfragment;
    }

    @Override
    public void a(PullToRefreshBase<ListView> pulltorefreshbase) {
        ProductCommentFragment productcommentfragment1 = fragment;
        // Increments page by one before the request, so page 1 becomes 2. isRefreshing is set
        // before loadComments so that CommentListCallBack can report an empty page as the last
        // one.
        productcommentfragment1.page = ++productcommentfragment1.page;
        fragment.isRefreshing = true;
        fragment.loadComments();
        DebugUtil.debug((new StringBuilder()).append("mPage ::::::::::::::").append(fragment.page).toString());
    }

}
