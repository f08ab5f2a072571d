/*
 * Lists stores with a logo, name, address and distance label. setStores replaces the backing list
 * and redraws, and getView reuses each row's StoreViewHolder before filling it from the bean at
 * that position.
 */
package com.velratix.company.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.velratix.company.R;
import com.velratix.company.bean.MineStoreBean;
import com.velratix.company.utils.DebugUtil;

import java.util.ArrayList;
import java.util.List;

public class StoreAdapter extends BaseAdapter {

	private Context context;
	private List<MineStoreBean.ResultBean> stores;
	public StoreAdapter(Context context){
		this.context = context;
		stores = new ArrayList<>();
	}
	@Override
	public int getCount() {
		return stores.size();
	}

	@Override
	public Object getItem(int position) {
		return stores.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		StoreViewHolder myViewHolder = null;
		if(convertView == null)
		{
			myViewHolder = new StoreViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.item_store, null);
			myViewHolder.logo = (ImageView) convertView.findViewById(R.id.store_logo);
			myViewHolder.nameView = (TextView) convertView.findViewById(R.id.store_name_view);
			myViewHolder.addressView = (TextView) convertView.findViewById(R.id.store_address_view);
			myViewHolder.distanceView = (TextView) convertView.findViewById(R.id.store_distance_view);
			
			convertView.setTag(myViewHolder);
		}
		else
		{
			myViewHolder = (StoreViewHolder) convertView.getTag();
		}
		
		MineStoreBean.ResultBean resultBean = stores.get(position);
		
		Glide.with(context).load(resultBean.logo).into(myViewHolder.logo);
		
		myViewHolder.nameView.setText(resultBean.storename);
		myViewHolder.addressView.setText(resultBean.address);
		DebugUtil.error("resultBean.juli============" + resultBean.juli);
		// juli must be a numeric string: null throws NullPointerException and other text throws
		// NumberFormatException. It is logged before parsing, so a bad value appears in the log
		// first.
		double distance = Double.valueOf(resultBean.juli);
		
		// Exactly 0 shows the distance_infinite string. Below 1, the value is multiplied by 1000
		// and paired with distance_m; otherwise it keeps distance_km. The int cast then truncates,
		// so 0.5 gives 500 with distance_m and 2.7 gives 2 with distance_km.
		if(distance == 0)
		{
			myViewHolder.distanceView.setText(getString(R.string.distance_infinite));
		}
		else
		{
			String unit;
			if(distance < 1)
			{
				unit = getString(R.string.distance_m);
				distance *= 1000;
			}
			else
			{
				unit = getString(R.string.distance_km);
			}
			myViewHolder.distanceView.setText((int)distance + unit);
		}
		return convertView;
	}
	
	/**
	 * Copies the given elements into the adapter's own list; getStores returns that list itself,
	 * not a copy.
	 */
	public void setStores(List<MineStoreBean.ResultBean> stores)
	{
		this.stores.clear();
		this.stores.addAll(stores);
		notifyDataSetChanged();
	}
	
	public List<MineStoreBean.ResultBean> getStores()
	{
		return stores;
	}

	/**
	 * Looks up a string resource through the adapter's context.
	 */
	private String getString(int i) {
		return context.getResources().getString(i);
	}

}
