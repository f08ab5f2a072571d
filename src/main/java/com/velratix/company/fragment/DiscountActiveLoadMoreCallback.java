/*
 * Handles the reply to a load-more request for the discount-activity list. A status-0 reply whose
 * bean has a result appends that result to the adapter and marks the page complete. A status-0
 * reply with no result ends paging and switches load-more off. Any other status, malformed JSON or
 * a transport error marks the load as failed.
 */
package com.velratix.company.fragment;

import com.velratix.company.bean.DiscountActiveBean;
import com.velratix.company.utils.DebugUtil;
import com.velratix.company.utils.HttpUtils;

import org.json.JSONException;
import org.json.JSONObject;

class DiscountActiveLoadMoreCallback extends HttpUtils.HttpCallBack {
    final DiscountActiveMainFragment fragment;

    DiscountActiveLoadMoreCallback(DiscountActiveMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String response) {
        DebugUtil.error("data----" + response);

        try {
            JSONObject object = new JSONObject(response);
            String message = object.optString("message");
            int status = object.optInt("status");
            if(status == 0) {
                DiscountActiveBean bean = this.fragment.gson.fromJson(response, DiscountActiveBean.class);
                if(bean != null && bean.getResult() != null) {
                    this.fragment.adapter.addData(bean.getResult());
                    // totalCount is derived from the fragment's current page rather than from the
                    // items received; for example, page 3 with pageSize 10 gives 30, and page
                    // itself is not advanced here.
                    this.fragment.totalCount = this.fragment.page * this.fragment.pageSize;
                    this.fragment.adapter.loadMoreComplete();
                } else {
                    // No more pages
                    this.fragment.adapter.loadMoreEnd();
                    // With load-more disabled, no further page request is triggered until
                    // something re-enables it, as the first-page callback does.
                    this.fragment.adapter.setEnableLoadMore(false);
                }
            } else {
                this.fragment.adapter.loadMoreFail();
            }

        } catch (JSONException e) {
            e.printStackTrace();
            this.fragment.adapter.loadMoreFail();
        }
    }

    @Override
    public void onError(String error) {
        super.onError(error);
        this.fragment.adapter.loadMoreFail();
    }
}
