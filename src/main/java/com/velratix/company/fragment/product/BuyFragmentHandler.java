/*
 * Turns messages from the buy screen's HTTP callbacks into fragment UI calls on the handler's own
 * thread. Message code 0 carries a ProductBuyBean under "main_info" for showProduct, 1 carries a
 * ProductSafetyBean under "safety_info" for showSafety, and 2 goes on to order confirmation. Any
 * other code is ignored.
 */
package com.velratix.company.fragment.product;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.velratix.company.activity.product.ProductActivity;
import com.velratix.company.bean.ProductBuyBean;
import com.velratix.company.bean.ProductSafetyBean;

class BuyFragmentHandler extends Handler {
    final ProductBuyFragment fragment;
    BuyFragmentHandler(ProductBuyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        // Every message is dropped while ProductActivity.instance is null, so replies arriving
        // then change nothing.
        if (msg != null && ProductActivity.instance != null) {
            Bundle data;
            switch (msg.what) {
                case 0:
                    data = msg.getData();
                    // A message without a data bundle is skipped rather than passing null to
                    // showProduct.
                    if (data != null) {
                        ProductBuyBean productBuyBean = (ProductBuyBean) data.getSerializable("main_info");
                        this.fragment.showProduct(productBuyBean);
                    }
                    break;
                case 1:
                    data = msg.getData();
                    if (data != null) {
                        ProductSafetyBean safety = (ProductSafetyBean) data.getSerializable("safety_info");
                        this.fragment.showSafety(safety);
                    }
                    break;
                // Code 2 carries no bundle and calls goToAffirmOrder directly.
                case 2:
                    this.fragment.goToAffirmOrder();
                    break;
            }
        }
    }
}
