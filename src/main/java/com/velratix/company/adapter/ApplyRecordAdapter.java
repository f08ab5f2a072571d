/*
 * Binds each refund application record to a list row. Text fields join string resources with bean
 * values, and several numeric strings are parsed for display. The refund status code picks the
 * status button's text, colour and background. convert only delegates to bindItem, so a subclass
 * can change the binding by overriding bindItem.
 */
package com.velratix.company.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velratix.company.R;
import com.velratix.company.bean.ApplyRecordBean;
import com.velratix.company.utils.DisplayUtil;

import java.util.List;

/**
 * @describe 申请记录适配器
 */

public class ApplyRecordAdapter extends BaseQuickAdapter<ApplyRecordBean.ResultBean, BaseViewHolder> {
    public ApplyRecordAdapter(int layoutResId, @Nullable List<ApplyRecordBean.ResultBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApplyRecordBean.ResultBean item) {
        bindItem(helper, item);
    }

    /**
     * Every bean value is read as a string, and getPeriod, getTotal and getRefund_period must hold
     * integer text, because Integer.valueOf and Integer.parseInt throw NumberFormatException
     * otherwise. The period shown is period minus one, so a period of "5" displays 4 before the
     * a_period suffix.
     */
    protected void bindItem(BaseViewHolder helper, ApplyRecordBean.ResultBean item) {
        //申请单号
        helper.setText(R.id.mTvApplyOrder, mContext.getResources().getString(R.string.apply_refund_order) + item.getRefund_no());
        //申请时间
        helper.setText(R.id.mTvApplyTime, mContext.getResources().getString(R.string.apply_time) + item.getCreatetime());
        //名称
        helper.setText(R.id.mTvName, item.getTitle());
        //总价
        helper.setText(R.id.mTvTotal, item.getMarketprice());
        //已投期数
        helper.setText(R.id.mTvInvestedPeriods, mContext.getResources().getString(R.string.invested_periods_one) + item.getTotal());
        //期数金额
        helper.setText(R.id.mTvAmount, mContext.getResources().getString(R.string.money) + DisplayUtil.transferData(item.getGoodsprice()));
        //当前期数
        helper.setText(R.id.mTVPeriod, (Integer.valueOf(item.getPeriod()) - 1) + mContext.getResources().getString(R.string.a_period));
        //申请金额
        int refundMoney = Integer.parseInt(item.getTotal()) * Integer.parseInt(item.getRefund_period());
        // The applied amount is total times refund_period, both parsed as ints: total "200" and
        // refund_period "3" give 600 before the a_money suffix. The product is an int, so it wraps
        // silently past Integer.MAX_VALUE.
        helper.setText(R.id.mTvApplyMoney, refundMoney + mContext.getResources().getString(R.string.a_money));
        //退款金额
        helper.setText(R.id.mTvApplyAmount, mContext.getResources().getString(R.string.money) + DisplayUtil.transferData(item.getRefund_amount()));
        //申请状态
        switch (item.getRefund_status()) {
            //0待处理,1退款中,2已退款,3退款成功
            case "0":
                // Statuses 0 and 1 share the normal text colour and the btn_selector background,
                // and only the label differs. A status outside 0 to 3 matches no case and leaves
                // the button's text, colour and background as they were.
                helper.setText(R.id.mBntRefund, mContext.getResources().getString(R.string.state_apply_ing));
                helper.setTextColor(R.id.mBntRefund ,mContext.getResources().getColor(R.color.textcolor_normal));
                helper.setBackgroundRes(R.id.mBntRefund, R.drawable.btn_selector);
                break;
            case "1":
                helper.setText(R.id.mBntRefund, mContext.getResources().getString(R.string.state_refunding));
                helper.setTextColor(R.id.mBntRefund ,mContext.getResources().getColor(R.color.textcolor_normal));
                helper.setBackgroundRes(R.id.mBntRefund, R.drawable.btn_selector);
                break;
            case "2":
                // Statuses 2 and 3 switch to good_color and bt_good_btn_selector, so finished
                // refunds look different from pending ones.
                helper.setText(R.id.mBntRefund, mContext.getResources().getString(R.string.state_refunded));
                helper.setTextColor(R.id.mBntRefund ,mContext.getResources().getColor(R.color.good_color));
                helper.setBackgroundRes(R.id.mBntRefund, R.drawable.bt_good_btn_selector);
                break;
            case "3":
                helper.setText(R.id.mBntRefund, mContext.getResources().getString(R.string.state_refund_sucess));
                helper.setTextColor(R.id.mBntRefund ,mContext.getResources().getColor(R.color.good_color));
                helper.setBackgroundRes(R.id.mBntRefund, R.drawable.bt_good_btn_selector);
                break;
        }

        // Every row except the last data position gets setGone(mEmptyline, true) and the last gets
        // false; the position is compared without subtracting headers.
        helper.setGone(R.id.mEmptyline, helper.getLayoutPosition() != getData().size() - 1);
    }

}
