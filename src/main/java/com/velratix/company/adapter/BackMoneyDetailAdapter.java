/*
 * Binds cashback detail records to rows, showing goods name, rate, amount and time. Row
 * backgrounds alternate with position. dataList keeps the list reference given to the constructor.
 */
package com.velratix.company.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velratix.company.R;
import com.velratix.company.base.BaseApplication;
import com.velratix.company.bean.BackMoneyDetailBean;
import com.velratix.company.utils.DebugUtil;

import java.math.BigDecimal;
import java.util.List;

/**
 * @describe 返现明细适配器
 */

public class BackMoneyDetailAdapter extends BaseQuickAdapter<BackMoneyDetailBean.ResultBean, BaseViewHolder> {
    public List<BackMoneyDetailBean.ResultBean> dataList;

    public BackMoneyDetailAdapter(int layoutResId, @Nullable List<BackMoneyDetailBean.ResultBean> data) {
        super(layoutResId, data);
        dataList = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, BackMoneyDetailBean.ResultBean item) {
        bindItem(helper, item);
    }

    /**
     * The rate string goes through BigDecimal so that scaling adds no double rounding noise:
     * "0.05" times 100 gives 5.00, shown with the percent_back_money suffix. A rate that is not
     * numeric throws NumberFormatException.
     */
    protected void bindItem(BaseViewHolder helper, BackMoneyDetailBean.ResultBean item) {
        //名称
        helper.setText(R.id.mTvGoodsName, item.getGoods_name());
        //利率
        helper.setText(R.id.mTvAnnualizedReturn, BigDecimal.valueOf(Double.parseDouble(item.getPercent())).multiply(BigDecimal.valueOf(100)).toPlainString() + mContext.getResources().getString(R.string.percent_back_money));
        //返现金额
        helper.setText(R.id.mTvBackMoney, item.getMoney() + mContext.getResources().getString(R.string.money_unit));
        //返现时间
        helper.setText(R.id.mTvBackMoneyTime, item.getIssue_time());
        DebugUtil.error("holder.getAdapterPosition() = " + helper.getAdapterPosition());
        // Even adapter positions get background_color and odd ones get white; the adapter position
        // counts headers too.
        helper.setBackgroundColor(R.id.mLlBg, helper.getAdapterPosition() % 2 == 0 ? BaseApplication.getInstance().getResources().getColor(R.color.background_color) : BaseApplication.getInstance().getResources().getColor(R.color.white));
    }
}
