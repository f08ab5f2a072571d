/*
 * Shows one entry as a collapsible row. onBind sets the title and content text, then shows or
 * hides the content container and swaps the arrow icon according to the isSelected flag it
 * receives.
 */
package com.velratix.company.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velratix.company.R;
import com.velratix.company.base.BaseListViewHolder;
import com.velratix.company.bean.HelpCenterBean.ResultBean;

class HelpCenterViewHolder extends BaseListViewHolder<ResultBean> {
	final HelpCenterAdapter adapter;
	private TextView titleView;
	private ImageView iconView;
	private RelativeLayout container;
	private TextView contentView;

	HelpCenterViewHolder(HelpCenterAdapter adapter) {
		super(adapter);
		this.adapter = adapter;
	}

	@Override
	public void initView(View view, int position) {
		titleView = (TextView) view.findViewById(R.id.title);
		iconView = (ImageView) view.findViewById(R.id.icon);
		container = (RelativeLayout) view.findViewById(R.id.container);
		contentView = (TextView) view.findViewById(R.id.content);
	}

	@Override
	public void onBind(ResultBean resultBean, int position, boolean isSelected) {
		// Both branches set the visibility and the icon, so a recycled row never keeps the
		// expanded state of the item it showed before; the content text is set even while
		// collapsed, so it is ready when the row is selected.
		if (isSelected) {
			container.setVisibility(View.VISIBLE);
			iconView.setBackgroundResource(R.drawable.ic_shou_up);
		} else {
			container.setVisibility(View.GONE);
			iconView.setBackgroundResource(R.drawable.ic_shou_down);
		}
		titleView.setText(resultBean.title);
		contentView.setText(resultBean.content);
	}
}
