/*
 * Binds GiveawaysBean items through BaseListAdapter, using item_give_away for every position and
 * giving each created row a new GiveawayViewHolder tied to this adapter.
 */
package com.velratix.company.adapter;

import android.content.Context;

import com.velratix.company.R;
import com.velratix.company.base.BaseListAdapter;
import com.velratix.company.base.BaseListViewHolder;
import com.velratix.company.bean.ProductBuyBean.ResultBean.SalesBean.GiveawaysBean;

public class GiveawayAdapter extends BaseListAdapter<GiveawaysBean> {
	public GiveawayAdapter(Context context) {
		super(context);
	}
	@Override
	public int getLayoutId(int position) {
		return R.layout.item_give_away;
	}
	@Override
	public BaseListViewHolder createViewHolder(int position) {
		return new GiveawayViewHolder(this);
	}
}
