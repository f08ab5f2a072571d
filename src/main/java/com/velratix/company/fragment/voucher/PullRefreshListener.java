/*
 * On a pull it bumps the page counter, asks the subclass to fetch again and marks the load as
 * appending.
 */
package com.velratix.company.fragment.voucher;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class PullRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
    final VoucherBaseFragment fragment;

    PullRefreshListener(VoucherBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(PullToRefreshBase<ListView> refreshView) {
        fragment.page++;
        fragment.fetchData();
        // The response paths read this flag to add new items after the current ones rather than
        // replace them.
        fragment.isRefreshing = true;
    }
}
