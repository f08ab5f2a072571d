/*
 * Opens ProductActivity for one poster of a category. On click, it parses the url of the poster at
 * the captured position as an integer and passes it as the "id" extra, so a non-numeric url throws
 * NumberFormatException.
 */
package com.velratix.company.adapter;

import android.content.Intent;
import android.view.View;

import com.velratix.company.activity.product.ProductActivity;
import com.velratix.company.bean.HomeBean.ResultBean.CategorysBean;

class PosterClickListener implements View.OnClickListener {

    final HomeAdapter adapter;
    final CategorysBean bean;
    final int position;

    PosterClickListener(HomeAdapter adapter, CategorysBean bean, int position) {
        this.adapter = adapter;
        this.bean = bean;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context,ProductActivity.class);
        intent.putExtra("id",Integer.valueOf(bean.getPoster().get(position).getUrl()));
        adapter.context.startActivity(intent);
    }
}
