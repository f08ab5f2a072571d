/*
 * Binds the user's held orders to rows with order number, title, amounts and periods. It also
 * registers the apply-transfer button for child click callbacks.
 */
package com.velratix.company.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velratix.company.R;
import com.velratix.company.bean.MyCellarBean;

import java.util.List;

public class MyCellarAdapter extends BaseQuickAdapter<MyCellarBean.ResultBean.ListBean, BaseViewHolder> {
    public MyCellarAdapter(int layoutResId, @Nullable List<MyCellarBean.ResultBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyCellarBean.ResultBean.ListBean item) {
        bindItem(helper, item);
    }

    /**
     * The investment is total times period, both parsed from strings: total "100" and period "3"
     * show 300 with the a_money suffix. The current period shows period minus one, which is 2
     * here. Text that is not an integer throws NumberFormatException. The divider check uses the
     * raw layout position, with no headers subtracted.
     */
    protected void bindItem(BaseViewHolder helper, MyCellarBean.ResultBean.ListBean item) {
        //订单编号
        helper.setText(R.id.mTvOrderNumber, mContext.getResources().getString(R.string.out_trade_no) + item.getOrdersn());
        //名称
        helper.setText(R.id.mTvName, item.getTitle());
        //投资金额
        helper.setText(R.id.mTvInvestAmount, Integer.valueOf(item.getTotal()) * Integer.valueOf(item.getPeriod()) + mContext.getResources().getString(R.string.a_money));
        //承租期数
        helper.setText(R.id.mTvPeriods, item.getGoodsprice()+ mContext.getResources().getString(R.string.month) );
        //当前期数
        helper.setText(R.id.mTvCurrentPeriods, Integer.valueOf(item.getPeriod()) - 1 + mContext.getResources().getString(R.string.a_period));
        //申请转卖
        helper.addOnClickListener(R.id.mBntApplyTransfer);

        //分隔线
        helper.setGone(R.id.mEmptyline, helper.getLayoutPosition() != getData().size() - 1);
    }
}
