/*
 * Pulling at the end of the list asks for the next page. It increments the shared page counter,
 * calls loadData, and sets loadingMore so that OrderListHandler appends the new page to the
 * existing rows instead of replacing them.
 */
package com.velratix.company.fragment.order;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class LoadMoreListener implements PullToRefreshBase.OnRefreshListener<ListView> {
    final OrderBaseFragment fragment;

    LoadMoreListener(OrderBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(PullToRefreshBase<ListView> refreshView) {
        //下拉加载更多
        fragment.page++;
        fragment.loadData();
        fragment.loadingMore = true;
    }
}
