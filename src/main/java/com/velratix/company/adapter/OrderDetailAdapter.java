/*
 * Binds an order's transfer records into list rows through BaseQuickAdapter, which calls convert
 * for each row; convert hands off to bindTransferItem. bindTransferItem first fills the date,
 * title, amount and fee texts, then uses the transfer status string to pick the background, every
 * text colour, the status label, whether the two labels show, and whether the detail and cancel
 * buttons report clicks. Each branch sets every colour it uses, so a reused row does not keep
 * colours from the record it showed before.
 */
package com.velratix.company.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velratix.company.R;
import com.velratix.company.bean.OrderDetailBean;
import com.velratix.company.utils.DebugUtil;

import java.util.List;

/**
 * 订单详情adapter
 */
public class OrderDetailAdapter extends BaseQuickAdapter<OrderDetailBean.ResultBean.TransferListBean, BaseViewHolder> {
    public OrderDetailAdapter(int layoutResId, @Nullable List<OrderDetailBean.ResultBean.TransferListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderDetailBean.ResultBean.TransferListBean item) {
        // Binding lives in a separate protected method so a subclass can change it without
        // touching convert.
        bindTransferItem(helper, item);
    }

    protected void bindTransferItem(BaseViewHolder helper, OrderDetailBean.ResultBean.TransferListBean item) {
        helper.setText(R.id.trans_record_item_tv_date, item.getTransfer_time());
        helper.setText(R.id.trans_record_item_tv_order_sn, item.title);
        // The total and the period unit are joined by string concatenation, so a null total from
        // the getter would show as the text null.
        helper.setText(R.id.trans_amount, item.getTransfer_total() + mContext.getResources().getString(R.string.park_period));
        helper.setText(R.id.tv_fee, item.getTransfer_amount() + mContext.getResources().getString(R.string.dollor));
        DebugUtil.error("status====" + item.getTransfer_status());
        // Both button listeners are cleared before the switch so a reused row keeps no click
        // handling from its earlier binding; only status "0" registers child clicks again below.
        helper.getView(R.id.detail_btn).setOnClickListener(null);
        helper.getView(R.id.cancel_btn).setOnClickListener(null);

        // A switch on a String throws NullPointerException when the status is null. The value "-1"
        // is cancelled, "0" is in progress, "2" and "3" share one branch, and any other value,
        // such as "1", falls to default and shows the bought-successfully label.
        switch (item.getTransfer_status()) {
            case "-1":
                // Cancelled rows get the canceled background and white text throughout.
                helper.setBackgroundRes(R.id.ll_transfer, R.color.buy_record_canceled_bg);

                helper.setTextColor(R.id.order_detail_tv_title, mContext.getResources().getColor(R.color.white));
                helper.setTextColor(R.id.trans_record_item_tv_date, mContext.getResources().getColor(R.color.white));
                helper.setText(R.id.trans_status, mContext.getResources().getString(R.string.be_cancel));
                helper.setTextColor(R.id.trans_status, mContext.getResources().getColor(R.color.white));
                helper.setTextColor(R.id.trans_record_item_tv_order_sn, mContext.getResources().getColor(R.color.white));
                helper.setTextColor(R.id.trans_amount_title, mContext.getResources().getColor(R.color.white));
                helper.setTextColor(R.id.trans_amount, mContext.getResources().getColor(R.color.white));
                helper.setTextColor(R.id.text_1_period, mContext.getResources().getColor(R.color.white));
                helper.setTextColor(R.id.tv_fee, mContext.getResources().getColor(R.color.white));

                // BaseViewHolder.setGone takes a visibility flag, so true shows tv_fail and
                // tv_succ and false, in the later branches, hides them.
                helper.setGone(R.id.tv_fail, true);
                helper.setGone(R.id.tv_succ, true);
                // Cancelled rows style both buttons with transfer_bg and white text but register
                // no click for them.
                helper.setBackgroundRes(R.id.detail_btn, R.drawable.transfer_bg);
                helper.setTextColor(R.id.detail_btn, mContext.getResources().getColor(R.color.white));
                helper.setBackgroundRes(R.id.cancel_btn, R.drawable.transfer_bg);
                helper.setTextColor(R.id.cancel_btn, mContext.getResources().getColor(R.color.white));
                break;
            case "0":
                // In-progress rows mix colours: running colour for most labels, red for the status
                // and fee, black for the title.
                helper.setBackgroundRes(R.id.ll_transfer, R.color.transfering_bg);

                helper.setTextColor(R.id.order_detail_tv_title, mContext.getResources().getColor(R.color.buy_progress_running));
                helper.setTextColor(R.id.trans_record_item_tv_date, mContext.getResources().getColor(R.color.buy_progress_running));
                helper.setText(R.id.trans_status, mContext.getResources().getString(R.string.transfering));
                helper.setTextColor(R.id.trans_status, mContext.getResources().getColor(R.color.gyj_red));
                helper.setTextColor(R.id.trans_record_item_tv_order_sn, mContext.getResources().getColor(R.color.black));
                helper.setTextColor(R.id.trans_amount_title, mContext.getResources().getColor(R.color.buy_progress_running));
                helper.setTextColor(R.id.trans_amount, mContext.getResources().getColor(R.color.buy_progress_running));
                helper.setTextColor(R.id.text_1_period, mContext.getResources().getColor(R.color.buy_progress_running));
                helper.setTextColor(R.id.tv_fee, mContext.getResources().getColor(R.color.gyj_red));

                helper.setGone(R.id.tv_fail, true);
                helper.setGone(R.id.tv_succ, true);
                // Only this branch routes detail and cancel button clicks to the adapter's item
                // child click listener, so only in-progress transfers can be acted on.
                helper.addOnClickListener(R.id.detail_btn);
                helper.addOnClickListener(R.id.cancel_btn);
                break;

            // Statuses "2" and "3" share all styling; only the status label differs.
            case "2":
            case "3":
                helper.setBackgroundRes(R.id.ll_transfer, R.color.buy_record_canceled_bg);

                helper.setTextColor(R.id.order_detail_tv_title, mContext.getResources().getColor(R.color.white));
                helper.setTextColor(R.id.trans_record_item_tv_date, mContext.getResources().getColor(R.color.white));
                // For example, status "2" shows match_failed and status "3" shows bid_finished.
                helper.setText(R.id.trans_status, "2".equals(item.getTransfer_status()) ? mContext.getResources().getString(R.string.match_failed) : mContext.getResources().getString(R.string.bid_finished));
                helper.setTextColor(R.id.trans_status, mContext.getResources().getColor(R.color.white));
                helper.setTextColor(R.id.trans_record_item_tv_order_sn, mContext.getResources().getColor(R.color.white));
                helper.setTextColor(R.id.trans_amount_title, mContext.getResources().getColor(R.color.white));
                helper.setTextColor(R.id.trans_amount, mContext.getResources().getColor(R.color.white));
                helper.setTextColor(R.id.text_1_period, mContext.getResources().getColor(R.color.white));
                helper.setTextColor(R.id.tv_fee, mContext.getResources().getColor(R.color.white));

                helper.setGone(R.id.tv_fail, false);
                helper.setGone(R.id.tv_succ, false);
                break;

            // Any status not matched above, including unexpected values, is shown as a successful
            // purchase.
            default:
                helper.setBackgroundRes(R.id.ll_transfer, R.color.buy_record_canceled_bg);

                helper.setTextColor(R.id.order_detail_tv_title, mContext.getResources().getColor(R.color.white));
                helper.setTextColor(R.id.trans_record_item_tv_date, mContext.getResources().getColor(R.color.white));
                helper.setText(R.id.trans_status, mContext.getResources().getString(R.string.buy_successfully));
                helper.setTextColor(R.id.trans_status, mContext.getResources().getColor(R.color.white));
                helper.setTextColor(R.id.trans_record_item_tv_order_sn, mContext.getResources().getColor(R.color.white));
                helper.setTextColor(R.id.trans_amount_title, mContext.getResources().getColor(R.color.white));
                helper.setTextColor(R.id.trans_amount, mContext.getResources().getColor(R.color.white));
                helper.setTextColor(R.id.text_1_period, mContext.getResources().getColor(R.color.white));
                helper.setTextColor(R.id.tv_fee, mContext.getResources().getColor(R.color.white));

                helper.setGone(R.id.tv_fail, false);
                helper.setGone(R.id.tv_succ, false);
                break;
        }

    }


}
