/*
 * Loads the product list response and passes it to ProductListActivity through its handler instead
 * of binding views here. On status 0, Gson maps the whole body to a ProductListBean. When the
 * bean's result is non-null, the bean goes into a Bundle under "result", the same key
 * ProductListHandler reads, and is sent as message 0. Non-zero statuses other than 9001 show the
 * server message.
 */
package com.velratix.company.activity.product;

import android.os.Bundle;
import android.os.Message;

import com.google.gson.Gson;
import com.velratix.company.bean.ProductListBean;
import com.velratix.company.utils.DebugUtil;
import com.velratix.company.utils.HttpUtils;
import com.velratix.company.utils.ToastUitl;

import org.json.JSONException;
import org.json.JSONObject;

class ProductListCallback extends HttpUtils.HttpCallBack {
    final ProductListActivity activity;

    ProductListCallback(ProductListActivity productListActivity) {
        activity = productListActivity;
    }

    @Override
    public void onSuccess(String reponse) {
        DebugUtil.error("list::::data :::::::::::" + reponse);
        if (reponse != null && !reponse.isEmpty()) {
            try {
                JSONObject jsonObject = new JSONObject(reponse);
                String message = jsonObject.optString("message");
                if (jsonObject.optInt("status") == 0) {
                    // The body is parsed twice: org.json reads status and message, and Gson builds
                    // the typed bean from the same string.
                    ProductListBean productListBean = new Gson().fromJson(reponse, ProductListBean.class);
                    // A bean with a null result is dropped without any message, so the list keeps
                    // what it showed before.
                    if (productListBean != null && productListBean.result != null) {
                        Message msg = new Message();
                        msg.what = 0;
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("result", productListBean);
                        msg.setData(bundle);
                        // sendMessage queues the bundle on the handler's looper, so bindData runs
                        // there rather than inside this callback.
                        activity.handler.sendMessage(msg);
                    }
                } else {
                    if (jsonObject.optInt("status") != 9001) {
                        ToastUitl.showShort(message);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
