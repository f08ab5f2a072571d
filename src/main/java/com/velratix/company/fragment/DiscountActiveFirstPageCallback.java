/*
 * Handles the reply to a first-page request for the discount-activity list. It re-enables
 * load-more and stops the refresh indicator before parsing. It then passes a parsed bean with a
 * non-null result to the fragment's showData. A non-zero status, a null result or malformed JSON
 * leaves the shown list unchanged.
 */
package com.velratix.company.fragment;

import com.velratix.company.bean.DiscountActiveBean;
import com.velratix.company.utils.HttpUtils;

import org.json.JSONException;
import org.json.JSONObject;

class DiscountActiveFirstPageCallback extends HttpUtils.HttpCallBack {
    final DiscountActiveMainFragment fragment;

    DiscountActiveFirstPageCallback(DiscountActiveMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String response) {
        // These run before any parsing, so the spinner stops and paging is re-armed whatever the
        // reply contains.
        this.fragment.adapter.setEnableLoadMore(true);
        this.fragment.stopRefresh();

        try {
            JSONObject object = new JSONObject(response);
            String message = object.optString("message");
            int status = object.optInt("status");
            if(status == 0) {
                DiscountActiveBean bean = this.fragment.gson.fromJson(response, DiscountActiveBean.class);
                if(bean != null && bean.getResult() != null) {
                    this.fragment.showData(bean);
                    return;
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(String error) {
        // The failure path restores the same UI state as onSuccess, so a failed refresh never
        // leaves the spinner running or paging disabled.
        super.onError(error);
        this.fragment.stopRefresh();
        this.fragment.adapter.setEnableLoadMore(true);
    }
}
