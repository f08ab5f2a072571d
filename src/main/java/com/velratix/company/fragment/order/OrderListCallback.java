/*
 * Handles each page reply for the order lists. Nothing happens once the fragment's list view field
 * is null; otherwise j() is called on the list view before parsing. A status-0 reply is parsed
 * with Gson into OrderBean. When its result list is present, it is sent as a what-0 Message to the
 * fragment's handler, which merges it into the adapter. During load-more, an empty page also shows
 * the no_more toast.
 */
package com.velratix.company.fragment.order;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.velratix.company.R;
import com.velratix.company.activity.mine.OrderStatusType;
import com.velratix.company.bean.OrderBean;
import com.velratix.company.utils.DebugUtil;
import com.velratix.company.utils.HttpUtils;
import com.velratix.company.utils.ToastUitl;

import org.json.JSONException;
import org.json.JSONObject;

class OrderListCallback extends HttpUtils.HttpCallBack {
    final OrderBaseFragment fragment;

    /**
     * Unlike the other callbacks here, this one passes a Context to the HttpCallBack constructor.
     */
    OrderListCallback(OrderBaseFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String str) {
        // Only the refunded tab sets statusFilter, so only its replies are logged.
        if (!TextUtils.isEmpty(fragment.statusFilter) && fragment.statusFilter.equals(OrderStatusType.REFUNDED.toString())) {
            DebugUtil.debug("order_data :::::::::" + str);
        }
        // unbind sets this field to null, so replies that arrive after the views are released are
        // dropped.
        if (fragment.mPullToRefreshListView != null) {
            fragment.mPullToRefreshListView.j();
            try {
                JSONObject object = new JSONObject(str);
                String msg = object.optString("message");
                // Only status 0 updates the list. Any other status but 9001 shows the server
                // message, and it or a parse error leaves the current rows untouched.
                if (object.optInt("status") == 0) {
                    OrderBean orderBean = new Gson().fromJson(str, OrderBean.class);
                    if (orderBean != null) {
                        if (orderBean.result != null) {
                            Message msgs = fragment.handler.obtainMessage();
                            msgs.what = 0;
                            Bundle dataBundle = new Bundle();
                            dataBundle.putSerializable("order_info", orderBean);
                            msgs.setData(dataBundle);
                            fragment.handler.sendMessage(msgs);
                            if (fragment.loadingMore) {
                                if (orderBean.result.size() == 0) {
                                    ToastUitl.showShort(R.string.no_more);
                                }
                            }
                        }
                    }
                } else if (object.optInt("status") != 9001) {
                    ToastUitl.showShort(msg);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
