/*
 * Fills one item_give_away row with a giveaway title; initView must run before bind, because
 * titleView stays null until initView looks it up in the row view.
 */
package com.velratix.company.adapter;

import android.view.View;
import android.widget.TextView;

import com.velratix.company.R;
import com.velratix.company.base.BaseListViewHolder;
import com.velratix.company.bean.ProductBuyBean.ResultBean.SalesBean.GiveawaysBean;

class GiveawayViewHolder extends BaseListViewHolder<GiveawaysBean> {
	private TextView titleView;
	final GiveawayAdapter adapter;
	GiveawayViewHolder(GiveawayAdapter adapter) {
		super(adapter);
		this.adapter = adapter;
	}
	@Override
	public void initView(View view, int position) {
		titleView = (TextView) view.findViewById(R.id.giveaway_title);
	}
	@Override
	public void bind(GiveawaysBean giveawaysBean, int position) {
		titleView.setText(giveawaysBean.title);
	}
}
