/*
 * Parses the product safety-info reply with Gson and, on status 0, posts the ProductSafetyBean to
 * the fragment's handler as message 1 under "safety_info", where showSafety is called. Other
 * statuses except 9001 show the server message as a toast.
 */
package com.velratix.company.fragment.product;

import android.os.Bundle;
import android.os.Message;
import android.util.Log;

import com.google.gson.Gson;
import com.velratix.company.activity.product.ProductActivity;
import com.velratix.company.bean.ProductSafetyBean;
import com.velratix.company.utils.HttpUtils;
import com.velratix.company.utils.ToastUitl;

class ProductSafetyCallback extends HttpUtils.HttpCallBack {
    final ProductBuyFragment fragment;
    ProductSafetyCallback(ProductBuyFragment fragment) {
        this.fragment=fragment;
    }

    @Override
    public void onSuccess(String data) {
        // A null or empty body, or a null ProductActivity.instance, ends here before the body is
        // logged or checked.
        if (data != null && !data.isEmpty() && ProductActivity.instance != null) {
            Log.d("ProductBuyFragment", "data :" + data);
            // Replies rejected by the fragment's checkResponse are dropped without parsing.
            if (this.fragment.checkResponse(data)) {
                ProductSafetyBean safetyBean = new Gson().fromJson(data, ProductSafetyBean.class);
                if (safetyBean != null) {
                    if (safetyBean.status == 0) {
                        Message msg = new Message();
                        msg.what = 1;
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("safety_info", safetyBean);
                        msg.setData(bundle);
                        // Posting through the handler runs showSafety on the handler's thread
                        // instead of inside this callback.
                        this.fragment.handler.sendMessage(msg);
                    } else if (safetyBean.status != 9001) {
                        ToastUitl.showShort(safetyBean.message);
                    }
                }
            }
        }
    }
}
