/*
 * Binds HelpCenterBean result items through BaseListAdapter, using item_help_center for every
 * position and a new HelpCenterViewHolder for each created row.
 */
package com.velratix.company.adapter;

import android.content.Context;

import com.velratix.company.R;
import com.velratix.company.base.BaseListAdapter;
import com.velratix.company.base.BaseListViewHolder;
import com.velratix.company.bean.HelpCenterBean.ResultBean;

public class HelpCenterAdapter extends BaseListAdapter<ResultBean> {

	public HelpCenterAdapter(Context context) {
		super(context);
	}

	@Override
	public int getLayoutId(int position) {
		return R.layout.item_help_center;
	}

	@Override
	public BaseListViewHolder createViewHolder(int position) {
		return new HelpCenterViewHolder(this);
	}
}
