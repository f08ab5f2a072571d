/*
 * Shows a fixed list of products, each with a thumbnail and a title. The constructor copies the
 * given list, and nothing in the class changes it afterwards. getView inflates a row once, caches
 * its views in a ProductListHolder tag, and rebinds the thumbnail, title and divider on every
 * call.
 */
package com.velratix.company.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.velratix.company.R;
import com.velratix.company.bean.ProductListBean;

import java.util.ArrayList;
import java.util.List;

public class ProductListAdapter extends BaseAdapter {

    private Context context;
    private List<ProductListBean.ResultBean.ListBean> products = new ArrayList<>();;

    public ProductListAdapter(Context context, List<ProductListBean.ResultBean.ListBean> products) {
        this.products.addAll(products);
        this.context = context;
    }

    @Override
    public int getCount() {
        return products.size();
    }

    @Override
    public Object getItem(int i) {
        return products.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ProductListHolder holder;
        if (view == null) {
            holder = new ProductListHolder();
            view = LayoutInflater.from(context).inflate(R.layout.layout_item_product_list,null);

            holder.title = (TextView) view.findViewById(R.id.tv_title_product);
            holder.thumbnail = (ImageView) view.findViewById(R.id.iv_thumbnail);
            holder.divider = view.findViewById(R.id.divider_1);

            view.setTag(holder);
        } else {
            holder = (ProductListHolder) view.getTag();
        }

        ProductListBean.ResultBean.ListBean product = products.get(i);
        Glide.with(context).load(product.thumb).into(holder.thumbnail);
        holder.title.setText(product.title);

        // Only the last row shows its divider. The other branch must still run, because a recycled
        // row may have been the last one before. With three products, row 2 shows the divider and
        // rows 0 and 1 hide it.
        if (products.size() - 1 == i) {
            holder.divider.setVisibility(View.VISIBLE);
        } else {
            holder.divider.setVisibility(View.GONE);
        }

        return view;
    }
}
