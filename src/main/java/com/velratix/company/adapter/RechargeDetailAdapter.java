/*
 * Shows recharge records as a sectioned list. BaseSectionQuickAdapter calls convertHead for header
 * sections and convert for record sections. Headers show their header text in tv_year; records
 * show the pay time, the amount formatted by transferTwoPointData with the currency suffix, and
 * the payment type comment.
 */
package com.velratix.company.adapter;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velratix.company.R;
import com.velratix.company.common.RechargeDetailSection;
import com.velratix.company.utils.DisplayUtil;

import java.util.List;

/**
 * 充值明细Adapter
 */
public class RechargeDetailAdapter extends BaseSectionQuickAdapter<RechargeDetailSection, BaseViewHolder> {

    /**
     * layoutResId is the record row layout and sectionHeadResId is the header layout; data is a
     * raw list of RechargeDetailSection entries.
     */
    public RechargeDetailAdapter(int layoutResId, int sectionHeadResId, List data) {
        super(layoutResId, sectionHeadResId, data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, RechargeDetailSection item) {
        bindHeader(helper,item);
    }

    @Override
    protected void convert(BaseViewHolder helper, RechargeDetailSection item) {
        bindItem(helper,item);
    }

    protected void  bindHeader(BaseViewHolder helper, RechargeDetailSection item) {
        helper.setText(R.id.tv_year,item.header);
    }

    protected void bindItem(BaseViewHolder helper, final RechargeDetailSection item) {
        // For record sections, the record itself is held in the section's t field.
        helper.setText(R.id.tv_date, item.t.getPay_time());
        helper.setText(R.id.tv_pay_amount, DisplayUtil.transferTwoPointData(item.t.getPay_amount())+mContext.getResources().getString(R.string.dollor));
        helper.setText(R.id.tv_type,item.t.getPaytype_comment());
    }
}
