/*
 * Click handler for one freshman-goods entry on the home fragment, bound to a list position when
 * it is built. It reads the entry from the fragment's freshmanGoods list at click time, so that
 * list must still hold an item at that position. An empty url does nothing.
 */
package com.velratix.company.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.velratix.company.activity.AdvertisementActivity;
import com.velratix.company.activity.product.ProductActivity;
import com.velratix.company.bean.HomeBean;

class HomeFreshmanGoodsClickListener implements View.OnClickListener {
    final HomeMainFragment fragment;
    final int position;

    HomeFreshmanGoodsClickListener(HomeMainFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        String url = ((HomeBean.ResultBean.FreshmanGoodsBean)this.fragment.freshmanGoods.get(this.position)).getUrl();
        if(!TextUtils.isEmpty(url)) {
            String title = ((HomeBean.ResultBean.FreshmanGoodsBean)this.fragment.freshmanGoods.get(this.position)).getTitle();
            // A link opens as a web page, anything else is a product id
            if(url.contains("http")) {
                Intent webIntent = new Intent(this.fragment.getActivity(), AdvertisementActivity.class);
                webIntent.putExtra("name", title);
                webIntent.putExtra("url", url);
                this.fragment.startActivity(webIntent);
            } else {
                Intent productIntent = new Intent(this.fragment.getActivity(), ProductActivity.class);
                // This branch is reached only when the url lacks "http", and the url is then
                // parsed as the integer product id, so it must be plain decimal digits; for
                // example, "1234" sends id 1234.
                productIntent.putExtra("id", Integer.valueOf(((HomeBean.ResultBean.FreshmanGoodsBean)this.fragment.freshmanGoods.get(this.position)).getUrl()));
                this.fragment.startActivity(productIntent);
            }
        }

    }
}
