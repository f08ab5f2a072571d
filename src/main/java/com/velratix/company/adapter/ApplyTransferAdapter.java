/*
 * Binds transferable orders to rows and keeps a checked state for each row to support batch
 * selection. checkedMap maps a data index to its checked flag. The constructor seeds every current
 * index as checked through setAllChecked, and bindItem reads the flag for rows whose flag field is
 * set. getCheckedMap returns that same map, so callers can read or change the selections.
 */
package com.velratix.company.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velratix.company.R;
import com.velratix.company.bean.ApplyTransferBean;
import com.velratix.company.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * @describe 申请转卖适配器
 */

public class ApplyTransferAdapter extends BaseQuickAdapter<ApplyTransferBean.ResultBean, BaseViewHolder> {
    //各位置的选中状态
    public HashMap<Integer, Boolean> checkedMap = new HashMap<>();
    /**
     * Holds the list reference passed to the constructor, and setAllChecked sizes its loop on it.
     */
    public List<ApplyTransferBean.ResultBean> dataList = new ArrayList<>();
    public ApplyTransferAdapter(int layoutResId, @Nullable List<ApplyTransferBean.ResultBean> data) {
        super(layoutResId, data);
        dataList = data;
        // Only the indexes present at construction get entries; rows added later have no key until
        // setAllChecked runs again.
        setAllChecked(true);
    }
    //设置全部选中
    public void setAllChecked(boolean checked) {
        for (int i = 0; i < dataList.size(); i++) {
           checkedMap.put(i, checked);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, ApplyTransferBean.ResultBean item) {
        bindItem(helper, item);
    }

    protected void bindItem(BaseViewHolder helper, ApplyTransferBean.ResultBean item) {
        //处理多选的情况
        if (item.flag) {
            helper.setGone(R.id.mCheckBox, true);
            // The map is keyed by data index, so header rows are subtracted from the layout
            // position: with one header, layout position 3 reads key 2.
            if (checkedMap.get(helper.getLayoutPosition() - getHeaderLayoutCount())) {
                //默认全部选中
                helper.setChecked(R.id.mCheckBox, true);
            } else
                helper.setChecked(R.id.mCheckBox, false);
        }
        //订单编号
        helper.setText(R.id.mTvOrderNumber, mContext.getResources().getString(R.string.out_trade_no) + item.getOrdersn());
        //名称
        helper.setText(R.id.mTvName, item.getTitle());
        //转卖价格
        helper.setText(R.id.mTvTransferPrice, DisplayUtil.transferData(item.getGoodsprice()) + mContext.getResources().getString(R.string.money_unit));
        //投资金额
        helper.setText(R.id.mTvInvestment, DisplayUtil.transferData(String.valueOf(item.getEach_issue())) + mContext.getResources().getString(R.string.money_unit));
        //当前期数
        helper.setText(R.id.mTvPeriods, (Integer.valueOf(item.getPeriod()) - 1) + mContext.getResources().getString(R.string.a_period));
        // Registers the transfer button so that taps reach the adapter's item child click
        // listener.
        helper.addOnClickListener(R.id.mBntTransfer);

        helper.setGone(R.id.mEmptyline, helper.getLayoutPosition() - getHeaderLayoutCount() != getData().size() - 1);
    }

    public HashMap<Integer, Boolean> getCheckedMap() {
        return checkedMap;
    }
}
