/*
 * Binds navigation entries to rows as an icon loaded with Glide plus a function name.
 */
package com.velratix.company.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velratix.company.R;
import com.velratix.company.bean.HomeBean;

public class HomeContentAdapter extends BaseQuickAdapter<HomeBean.ResultBean.NavListBean, BaseViewHolder> {
    /**
     * Must be assigned before any row binds, because bindItem passes it to Glide.with and the
     * constructor leaves it unset.
     */
    public Context context;

    protected HomeContentAdapter() {
        super(0);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeBean.ResultBean.NavListBean item) {
        bindItem(helper, item);
    }

    protected void bindItem(BaseViewHolder helper, HomeBean.ResultBean.NavListBean item) {
        ImageView imageView = helper.getView(R.id.mImgIcon);
        Glide.with(context).load(item.getIcon()).into(imageView);
        helper.setText(R.id.mTvFunction, item.getNavname());
    }
}
