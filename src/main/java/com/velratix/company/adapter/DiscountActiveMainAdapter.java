/*
 * Binds promotion activities to rows: title, a poster loaded with Glide, a validity text, a
 * claim-state badge and the type. The context given to the constructor serves both Glide and
 * resources, and beans keeps the reference to the data list.
 */
package com.velratix.company.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velratix.company.R;
import com.velratix.company.bean.DiscountActiveBean;

import java.util.List;

/**
 * @describe 主页面活动适配
 */

public class DiscountActiveMainAdapter extends BaseQuickAdapter<DiscountActiveBean.ResultBean, BaseViewHolder> {

    private Context context;
    private List<DiscountActiveBean.ResultBean> beans;

    public DiscountActiveMainAdapter(int layoutResId, @Nullable List<DiscountActiveBean.ResultBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
        this.beans = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, DiscountActiveBean.ResultBean item) {
        bindItem(helper, item);
    }

    /**
     * The badge checks run in order. State "0" on a non-permanent activity shows seizing, and
     * state "1" or period "1" shows none. Any other pair, such as state "2" with period "0",
     * leaves the badge background unchanged.
     */
    protected void bindItem(BaseViewHolder helper, DiscountActiveBean.ResultBean item) {
        //名称
        helper.setText(R.id.mTvName, item.getTitle());
        final ImageView imageView = helper.getView(R.id.mImgPoster);
        Glide.with(context).load(item.getThumb()).into(imageView);
        //活动时间。根据活动期间是否为长期活动还是短期活动设置不同的文本
        if ("1".equals(item.getPeriod()))
            helper.setText(R.id.mTvDeadline, context.getResources().getString(R.string.permanent));
        else {
            String starttime_str = item.getStarttime_str();
            String endtime_str = item.getEndtime_str();
            // Hyphens inside each time string become dots before the two strings are joined with
            // one hyphen, so the only hyphen left is the one separating start from end.
            helper.setText(R.id.mTvDeadline, starttime_str.replaceAll("-", ".") + "-" + endtime_str.replaceAll("-", "."));
        }
        //是否被领取(常规活动)
        if ("0".equals(item.getState()) && !"1".equals(item.getPeriod()))
            helper.setBackgroundRes(R.id.mImgReceive, R.mipmap.seizing);
            //活动被领取完（常规活动） || 长期活动（无论有没有领取）
        else if ("1".equals(item.getState()))
            helper.setBackgroundRes(R.id.mImgReceive, R.mipmap.none);
        else if ("1".equals(item.getPeriod()))
            helper.setBackgroundRes(R.id.mImgReceive, R.mipmap.none);
        //活动类型
        helper.setText(R.id.mTVType, item.getType());
        // The divider check uses the raw layout position, with no header rows subtracted.
        helper.setGone(R.id.mEmptyline, helper.getLayoutPosition() != getData().size() - 1);
    }
}
