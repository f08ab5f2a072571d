/*
 * Binds home categories. Each row shows the category name and subname, then fills a horizontal
 * strip with one inflated view per poster. Each poster view loads its icon with Glide and gets its
 * own PosterClickListener. When is_spot is "0" the spot layout is used and its tag text is shown;
 * any other value uses the plain layout with the tag hidden.
 */
package com.velratix.company.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velratix.company.R;
import com.velratix.company.bean.HomeBean;
import com.velratix.company.utils.DebugUtil;

import java.util.List;

public class HomeAdapter extends BaseQuickAdapter<HomeBean.ResultBean.CategorysBean, BaseViewHolder> {

    public List<HomeBean.ResultBean.CategorysBean> categories;
    public Context context;

    public HomeAdapter(int layoutResId, @Nullable List<HomeBean.ResultBean.CategorysBean> data, Context context) {
        super(layoutResId, data);
        categories = data;
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeBean.ResultBean.CategorysBean item) {
        bindItem(helper, item);
    }

    protected void bindItem(BaseViewHolder helper, HomeBean.ResultBean.CategorysBean categorysBean) {

        helper.setText(R.id.mTvName, categorysBean.getName());
        helper.setText(R.id.mTvLongTermPreferentialBenefits, categorysBean.getSubname());
        //根据标识指定表头
        LinearLayout linearLayoutTop = helper.getView(R.id.mLLItemTitleTop);
        // The strip is cleared first because the row view is reused across binds; without this,
        // posters from earlier categories would pile up.
        linearLayoutTop.removeAllViews();
        int itemHeadPoster = categorysBean.getPoster().size();
        linearLayoutTop.setTag(categorysBean.getId());
        List<HomeBean.ResultBean.CategorysBean.PosterBean> poster = categorysBean.getPoster();
        DebugUtil.debug("categorysBean.is_spot:" + categorysBean.is_spot);
        if ("0".equals(categorysBean.is_spot) ) {

        }
        for (int i = 0; i < itemHeadPoster; i++) {
            View view1 = LayoutInflater.from(context).inflate("0".equals(categorysBean.is_spot) ? R.layout.item_spot_head_poster_icon : R.layout.item_head_poster_icon, null);
            TextView textView = (TextView)view1.findViewById(R.id.mTvTags);
            textView.setVisibility("0".equals(categorysBean.is_spot) ? View.VISIBLE: View.GONE);
            ImageView imageView = (ImageView) view1.findViewById(R.id.mImgHeadPoster);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            Glide.with(context).load(poster.get(i).getIcon()).into(imageView);
            // Each listener gets the adapter, the category and the poster index i, so a tap can be
            // traced back to its poster.
            imageView.setOnClickListener(new PosterClickListener(this , categorysBean , i));
            if (categorysBean.getId() == linearLayoutTop.getTag())
                linearLayoutTop.addView(view1);
        }
        // The more button is reported through the adapter's item child click listener.
        helper.addOnClickListener(R.id.mBntMoreTop);
        // One is subtracted from the layout position to skip one row before the data. With four
        // categories, layout position 4 maps to index 3, the last, so its divider gets false.
        if ((helper.getLayoutPosition() - 1) != getData().size() - 1)
            helper.setGone(R.id.mEmptyline, true);
        else
            helper.setGone(R.id.mEmptyline, false);
    }
}
