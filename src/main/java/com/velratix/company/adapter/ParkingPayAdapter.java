/*
 * Shows parking-period options in a list and highlights one of them. selectedPosition starts at 0,
 * so the first row is highlighted until setSelectedPosition changes the index and redraws every
 * row. Each bind sets only the row container's background and the label's text colour from whether
 * that row is the selected one.
 */
package com.velratix.company.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velratix.company.R;
import com.velratix.company.bean.ParkingPayBean;

import java.util.ArrayList;
import java.util.List;

public class ParkingPayAdapter extends BaseAdapter {

	/**
	 * 存放被选中的radio的位置(position)
	 */
	private int selectedPosition = 0;
	/**
	 * The constructor copies the items into this list, so later changes to the caller's list are
	 * not seen; a null list throws NullPointerException.
	 */
	private List<ParkingPayBean> items = new ArrayList<ParkingPayBean>();
	private Context context;


	public ParkingPayAdapter(Context context, List<ParkingPayBean> items) {
		this.items.addAll(items);
		this.context = context;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		SimpleItemHolder holder = null;
		if (convertView == null) {
			holder = new SimpleItemHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.parking_period_item, null);
			holder.container = (LinearLayout) convertView.findViewById(R.id.ll_container);
			holder.label = (TextView) convertView.findViewById(R.id.tv_label);
			convertView.setTag(holder);
		} else {
			holder = (SimpleItemHolder) convertView.getTag();
		}

		// Both branches set the background and the colour, so a reused row flips correctly between
		// selected and unselected.
		if (position == selectedPosition) {
			holder.container.setBackgroundResource(R.drawable.select_period_bg);
			holder.label.setTextColor(context.getResources().getColor(R.color.gyj_blue));
		} else {
			holder.container.setBackgroundResource(R.drawable.park_period_bg);
			holder.label.setTextColor(context.getResources().getColor(R.color.buy_progress_running));
		}

		return convertView;
	}

	/**
	 * The index is not range-checked; a value outside the list simply leaves every row
	 * unhighlighted.
	 */
	public void setSelectedPosition(int position) {
		selectedPosition = position;
		notifyDataSetChanged();
	}
}
