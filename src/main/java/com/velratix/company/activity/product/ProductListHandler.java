/*
 * Takes the ProductListBean stored under "result" in a message's data and passes it to
 * ProductListActivity.bindData. A null message or bundle is skipped, but a bundle without that key
 * passes null to bindData.
 */
package com.velratix.company.activity.product;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.velratix.company.bean.ProductListBean;

class ProductListHandler extends Handler {
    final ProductListActivity activity;

    ProductListHandler(ProductListActivity productListActivity) {
        activity = productListActivity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg != null) {
            Bundle bundle = msg.getData();
            if (bundle != null) {
                ProductListBean productListBean = (ProductListBean) bundle.getSerializable("result");
                activity.bindData(productListBean);
            }
        }
    }
}
