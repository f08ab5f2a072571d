/*
 * Shows a list of strings in one of two row styles chosen at construction. MODE_CHECKABLE rows
 * show a check icon and a red border on the single selected position and a grey border elsewhere,
 * while MODE_PLAIN rows show only text. setItems replaces the data and setSelectedPosition moves
 * the highlight; both redraw the list.
 */
package com.velratix.company.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velratix.company.R;

import java.util.ArrayList;
import java.util.List;

public class SelectableListAdapter extends BaseAdapter {
	
	public static int MODE_CHECKABLE = 0;
	public static int MODE_PLAIN = 1;
	
	private int mode;
	
	/**
	 * Starts at 0, so the first row is highlighted until setSelectedPosition changes it; it is not
	 * checked against the item count, so a position past the end highlights no row.
	 */
	private int selectedPosition = 0;

	private Context context;
	private List<String> items;
	public SelectableListAdapter(Context context,int mode){
		this.context = context;
		items = new ArrayList<String>();
		this.mode = mode;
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
		ImageTextHolder myViewHolder = null;
		// mode must equal MODE_CHECKABLE or MODE_PLAIN; any other value leaves myViewHolder null
		// and the title call below throws NullPointerException. Because mode is fixed per adapter,
		// recycled views always carry this mode's layout and holder.
		if(mode == MODE_CHECKABLE)
		{
			if(convertView == null)
			{
				myViewHolder = new ImageTextHolder();
				convertView = LayoutInflater.from(context).inflate(R.layout.item_listview_selectable_checkable, null);
				myViewHolder.layout = (RelativeLayout) convertView.findViewById(R.id.item_selectable_layout);
				myViewHolder.icon = (ImageView) convertView.findViewById(R.id.item_ic_select);
				myViewHolder.title = (TextView) convertView.findViewById(R.id.item_selectable_text);
				
				convertView.setTag(myViewHolder);
			}
			else
			{
				myViewHolder = (ImageTextHolder) convertView.getTag();
			}
			
			// Both branches set the icon and the border, so a recycled row drops the previous
			// row's selection look.
			if(selectedPosition == position)
			{
				myViewHolder.icon.setVisibility(View.VISIBLE);
				myViewHolder.layout.setBackgroundResource(R.drawable.bg_editselect_red_border);
			}
			else
			{
				myViewHolder.icon.setVisibility(View.GONE);
				myViewHolder.layout.setBackgroundResource(R.drawable.bg_editselect_grey_border);
			}
		}
		else
		{
			if(mode == MODE_PLAIN)
			{
				if(convertView == null)
				{
					myViewHolder = new ImageTextHolder();
					convertView = LayoutInflater.from(context).inflate(R.layout.item_listview_selectable_plain, null);
					myViewHolder.title = (TextView) convertView.findViewById(R.id.listview_text);
					
					convertView.setTag(myViewHolder);
				}
				else
				{
					myViewHolder = (ImageTextHolder) convertView.getTag();
				}
			}
		}
		
		// A null item is shown as the no_record string resource.
		String item = items.get(position) == null ? context.getResources().getString(R.string.no_record) : items.get(position); 
		
		myViewHolder.title.setText(item);
		
		return convertView;
	}
	
	public void setItems(List<String> items)
	{
		this.items.clear();
		this.items.addAll(items);
		notifyDataSetChanged();
	}
	
	public List<String> getItems()
	{
		return items;
	}
	
	public void setSelectedPosition(int position)
	{
		this.selectedPosition = position;
		notifyDataSetChanged();
	}
	
	public int getSelectedPosition()
	{
		return selectedPosition;
	}

}
