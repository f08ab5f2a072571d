/*
 * Binds refund and after-sales records into rows. Each row shows the order number, creation time,
 * title and formatted prices, plus counts derived from the period, remain_period and total
 * strings. It routes addcomment button clicks to the adapter's item child click listener.
 */
package com.velratix.company.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velratix.company.R;
import com.velratix.company.bean.RefundsAndAfterSalesBean;
import com.velratix.company.utils.DisplayUtil;

import java.util.List;

public class RefundsAndAfterSalesAdapter extends BaseQuickAdapter<RefundsAndAfterSalesBean.ResultBean, BaseViewHolder> {
    public RefundsAndAfterSalesAdapter(int layoutResId, @Nullable List<RefundsAndAfterSalesBean.ResultBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RefundsAndAfterSalesBean.ResultBean item) {
        bindRefund(helper, item);
    }
    protected void bindRefund(BaseViewHolder helper, RefundsAndAfterSalesBean.ResultBean item) {
        helper.setText(R.id.park_order_sn, mContext.getResources().getString(R.string.park_order) + item.getOrdersn());
        helper.setText(R.id.park_pay_time, mContext.getResources().getString(R.string.order_pay_time) + item.getCreatetime());
        helper.setText(R.id.tv_goods_title, item.getTitle());
        helper.setText(R.id.tv_price, DisplayUtil.transferData(item.getMarketprice()));
        helper.setText(R.id.tv_total_amount, mContext.getResources().getString(R.string.park) + item.getTotal());
        helper.setText(R.id.tv_each_issue_amout, mContext.getResources().getString(R.string.each_issue_amout) + DisplayUtil.transferData(item.getGoodsprice()));
        // Java evaluates left to right, so the period is reduced by one before the suffix is
        // appended; period "4" shows "3" followed by period_stage.
        helper.setText(R.id.tv_end_stage, Integer.valueOf(item.getPeriod()).intValue() - 1 + mContext.getResources().getString(R.string.period_stage));
        // The remaining park amount is remain_period times total, so "2" and "5" give 10; a
        // non-numeric value throws NumberFormatException.
        helper.setText(R.id.post_residue_park_period, (Integer.parseInt(item.getRemain_period()) * Integer.parseInt(item.getTotal())) + mContext.getResources().getString(R.string.park_period));
        // Records of type "1" relabel the addcomment button as cancel_apply.
        if ("1".equals(item.getType())) {
            helper.setText(R.id.addcomment, mContext.getResources().getString(R.string.cancel_apply));
        }
        // The divider shows on every row except the one at the last data index.
        if (helper.getLayoutPosition() != getData().size() - 1) {
            helper.setGone(R.id.split_place, true);
        } else {
            helper.setGone(R.id.split_place, false);
        }

        // The addcomment click is registered on every bind, whatever the type.
        helper.addOnClickListener(R.id.addcomment);
    }
}
