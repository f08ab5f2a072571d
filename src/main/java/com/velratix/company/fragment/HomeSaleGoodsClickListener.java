/*
 * Click handler for the home fragment's sale-goods block that acts only on the first element of
 * the list it was given. That element's id holds either a web link or a numeric product id. A link
 * opens AdvertisementActivity with the element's title, and a numeric id opens ProductActivity.
 */
package com.velratix.company.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.velratix.company.activity.AdvertisementActivity;
import com.velratix.company.activity.product.ProductActivity;
import com.velratix.company.bean.HomeBean;

import java.util.List;

class HomeSaleGoodsClickListener implements View.OnClickListener {
    final HomeMainFragment fragment;
    final List data;

    HomeSaleGoodsClickListener(HomeMainFragment fragment, List data) {
        this.fragment = fragment;
        this.data = data;
    }

    @Override
    public void onClick(View view) {
        // data must be non-empty and hold SaleGoodsBean.DataBean items; index 0 is read no matter
        // which view was clicked, and an empty id does nothing.
        String id = ((HomeBean.ResultBean.SaleGoodsBean.DataBean)this.data.get(0)).getId();
        if(!TextUtils.isEmpty(id)) {
            String title = ((HomeBean.ResultBean.SaleGoodsBean.DataBean)this.data.get(0)).getTitle();
            // A link opens as a web page, anything else is a product id
            if(id.contains("http")) {
                Intent webIntent = new Intent(this.fragment.getActivity(), AdvertisementActivity.class);
                webIntent.putExtra("name", title);
                webIntent.putExtra("url", id);
                this.fragment.startActivity(webIntent);
            } else {
                Intent productIntent = new Intent(this.fragment.getActivity(), ProductActivity.class);
                // The id is parsed as the integer product id, so it must be decimal digits here;
                // for example, "57" sends id 57.
                productIntent.putExtra("id", Integer.valueOf(((HomeBean.ResultBean.SaleGoodsBean.DataBean)this.data.get(0)).getId()));
                this.fragment.startActivity(productIntent);
            }
        }

    }
}
