/*
 * Parses the product purchase-info reply with Gson and, on status 0, posts the ProductBuyBean to
 * the fragment's handler as message 0 under "main_info", where showProduct is called. Other
 * statuses except 9001 show the server message as a toast.
 */
package com.velratix.company.fragment.product;

import android.os.Bundle;
import android.os.Message;
import android.util.Log;

import com.google.gson.Gson;
import com.velratix.company.activity.product.ProductActivity;
import com.velratix.company.bean.ProductBuyBean;
import com.velratix.company.utils.DebugUtil;
import com.velratix.company.utils.HttpUtils;
import com.velratix.company.utils.ToastUitl;

class ProductBuyCallback extends HttpUtils.HttpCallBack {
    final ProductBuyFragment fragment;
    ProductBuyCallback(ProductBuyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String data) {
        DebugUtil.debug("product_data :::::::::::" + data);
        // Nothing happens for a null or empty body, while ProductActivity.instance is null, or
        // when the fragment's checkResponse rejects the text.
        if (data != null && !data.isEmpty() && ProductActivity.instance != null && this.fragment.checkResponse(data)) {
            ProductBuyBean mainBean = new Gson().fromJson(data, ProductBuyBean.class);
            if (mainBean != null) {
                Log.d("ProductBuyFragment", "status:" + mainBean.status);
                // Status 0 is success; 9001 is ignored without a toast.
                if (mainBean.status == 0) {
                    Message msg = new Message();
                    msg.what = 0;
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("main_info", mainBean);
                    msg.setData(bundle);
                    // Posting through the handler runs showProduct on the handler's thread instead
                    // of inside this callback.
                    this.fragment.handler.sendMessage(msg);
                } else if (mainBean.status != 9001) {
                    ToastUitl.showShort(mainBean.message);
                }
            }
        }
    }
}
