/*
 * Lists orders awaiting payment, with each row's checkbox state kept in checkedMap, keyed by data
 * index. The constructor points orders at the adapter's own data list and seeds the map with false
 * for every index that exists at that moment. bindOrder reads the map to tick the checkbox, then
 * builds a total line whose two numeric parts are enlarged and coloured red, locating them with
 * indexOf on resource strings. Callers toggle and read selections through the live map that
 * getCheckedMap returns.
 */
package com.velratix.company.adapter;

import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velratix.company.R;
import com.velratix.company.bean.ParkingPayBean;
import com.velratix.company.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 支付订单adapter
 */
public class PayOrderAdapter extends BaseQuickAdapter<ParkingPayBean.ResultBean.OrdersBean,BaseViewHolder> {
    /**
     * 存放每个位置(position)的checkbox是否被选中
     */
    public HashMap<Integer,Boolean> checkedMap = new HashMap<>();
    /**
     * Assigned the adapter's data list (the one passed to the constructor, if any), not a copy, so
     * it shares contents with the adapter data.
     */
    public List<ParkingPayBean.ResultBean.OrdersBean> orders = new ArrayList<>();

    /**
     * orders is the same list object that getData returns, so only indexes present at construction
     * get a false entry. Every row bound later needs a map entry, because unboxing a missing value
     * in bindOrder throws NullPointerException.
     */
    public PayOrderAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
        this.orders = getData();
        fillChecked(false);
    }

    @Override
    protected void convert(BaseViewHolder helper, ParkingPayBean.ResultBean.OrdersBean item) {
        bindOrder(helper,item);
    }
    private void fillChecked(boolean checked) {
        for (int i = 0; i < orders.size(); i++) {
            checkedMap.put(i, checked);
        }
    }

    protected void bindOrder(BaseViewHolder helper, ParkingPayBean.ResultBean.OrdersBean item) {
        // The map key is the layout position minus the header count, so header views do not shift
        // the data index.
        if (checkedMap.get(helper.getLayoutPosition() - getHeaderLayoutCount())) {
            //设置被选中
            helper.setChecked(R.id.delivery_item_cb,true);
        } else {
            //设置没被选中
            helper.setChecked(R.id.delivery_item_cb,false);
        }

        helper.setText(R.id.park_order_sn, mContext.getResources().getString(R.string.park_order) + item.getOrdersn());
        helper.setText(R.id.park_pay_time, mContext.getResources().getString(R.string.order_pay_time) + item.getPaytime());
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_price, item.getMarketprice());
        helper.setText(R.id.tv_amount, mContext.getResources().getString(R.string.park) + item.getPeriod());
        // The text is real_pay, total, park, period, add, goodsprice and dollor, joined in that
        // order.
        String totalText = mContext.getString(R.string.real_pay) + item.getTotal()+mContext.getResources().getString(R.string.park)+item.getPeriod()+mContext.getString(R.string.add)+item.getGoodsprice()+mContext.getResources().getString(R.string.dollor);
        Spannable spannable_total_text = new SpannableString(totalText);
        // The first size span starts at fixed index 3, so it begins at the total only when the
        // real_pay prefix is three characters long; it ends at the first park_unit, and if that is
        // missing, indexOf returns -1 and setSpan throws.
        spannable_total_text.setSpan(new AbsoluteSizeSpan(DisplayUtil.sp2px(
                mContext, (float) 15.0)), 3,
                totalText
                        .indexOf(mContext.getString(R.string.park_unit)),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The second size span runs from just after the first add_sign up to the first dollor,
        // which covers goodsprice.
        spannable_total_text.setSpan(new AbsoluteSizeSpan(DisplayUtil.sp2px(
                mContext, (float) 15.0)), totalText.indexOf(mContext
                .getString(R.string.add_sign)) + 1, totalText.indexOf(mContext
                .getString(R.string.dollor)),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The two colour spans repeat the two size ranges, so the enlarged parts are also red.
        spannable_total_text.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.gyj_red)), 3,
                totalText
                        .indexOf(mContext.getString(R.string.park_unit)),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannable_total_text.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.gyj_red)), totalText.indexOf(mContext
                .getString(R.string.add_sign)) + 1, totalText.indexOf(mContext
                .getString(R.string.dollor)),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        helper.setText(R.id.total_text, spannable_total_text);

        // The divider shows for every row except the one whose layout position equals the last
        // data index.
        if (helper.getLayoutPosition() != getData().size() - 1) {
            helper.setGone(R.id.split_place, true);
        } else {
            helper.setGone(R.id.split_place, false);
        }
    }

    /**
     * This returns the live map, not a copy, so a caller's changes affect the next bind.
     */
    public HashMap<Integer, Boolean> getCheckedMap() {
        return checkedMap;
    }
}
