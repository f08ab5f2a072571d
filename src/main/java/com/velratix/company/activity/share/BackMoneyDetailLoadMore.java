/*
 * Runs one load-more step for the back-money detail list. It pages locally through the activity's
 * resultList in blocks of 20 and reports end, success or failure to the activity's adapter.
 */
package com.velratix.company.activity.share;

import com.velratix.company.R;
import com.velratix.company.bean.DataServer;
import com.velratix.company.utils.ToastUitl;

class BackMoneyDetailLoadMore implements Runnable {
    final BackMoneyDetailActivity activity;

    BackMoneyDetailLoadMore(BackMoneyDetailActivity activity) {
        this.activity = activity;
    }

    //模拟数据
    @Override
    public void run() {
        // Example with 45 results and pageSize 20: the next run gives pageIndex 2 and pageSize 40,
        // the one after gives 3 and 60, and then 60 >= 45 ends loading.
        if (activity.pageSize >= activity.resultList.size()) {
            activity.adapter.loadMoreEnd();
        } else {
            if (activity.hasMore) {
                activity.pageIndex++;
                activity.adapter.addData(DataServer.getSampleData(activity.pageIndex, activity.resultList, 20));
                activity.pageSize = activity.pageIndex * 20;
                activity.adapter.loadMoreComplete();
            } else {
                // A failed step sets hasMore back to true, so the next attempt takes the normal
                // paging branch.
                activity.hasMore = true;
                ToastUitl.showShort(activity.getResources().getString(R.string.load_fail));
                activity.adapter.loadMoreFail();
            }
        }
    }
}
