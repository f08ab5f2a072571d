/*
 * Binds transfer detail records into rows: order number, title, goods price and each-issue amount
 * with bid units, the period minus one as the completed stage, and the expiration time. Clicks on
 * the detail view are routed to the adapter's item child click listener, and the divider is hidden
 * on the last row.
 */
package com.velratix.company.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velratix.company.R;
import com.velratix.company.bean.TransferDetailBean;
import com.velratix.company.utils.DisplayUtil;

import java.util.List;

public class TransferDetailAdapter extends BaseQuickAdapter<TransferDetailBean.ResultBean, BaseViewHolder> {

    public TransferDetailAdapter(int layoutResId, @Nullable List<TransferDetailBean.ResultBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TransferDetailBean.ResultBean item) {
        bindTransferDetail(helper,item);
    }
    protected void bindTransferDetail(BaseViewHolder helper, TransferDetailBean.ResultBean item) {
        helper.setText(R.id.detail_order_sn, mContext.getResources().getString(R.string.trans_order)+item.getOrdersn());
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_park_amount, DisplayUtil.transferData(item.getGoodsprice()) + mContext.getResources().getString(R.string.bid_amount));
        // The each-issue value is turned into text with String.valueOf before transferData formats
        // it.
        helper.setText(R.id.tv_residue_bid_amouont, DisplayUtil.transferData(String.valueOf(item.getEach_issue())) + mContext.getResources().getString(R.string.bid_amount));
        // The parentheses make the subtraction run before concatenation; period "4" shows "3"
        // followed by period_stage.
        helper.setText(R.id.tv_formalities_over, (Integer.valueOf(item.getPeriod()).intValue() - 1) + mContext.getResources().getString(R.string.period_stage));
        helper.setText(R.id.end_time, item.getExpiration_time());
        helper.addOnClickListener(R.id.detail);

        // As in the other adapters, the divider shows on every row except the one at the last data
        // index.
        if (helper.getLayoutPosition() != getData().size() - 1) {
            helper.setGone(R.id.split_place, true);
        } else {
            helper.setGone(R.id.split_place, false);
        }
    }
}
