/*
 * Lists messages with a send time and a title per row. setMessages replaces the backing list and
 * redraws, and getView reuses each row's MessageViewHolder and colors both texts by the message's
 * isread value.
 */
package com.velratix.company.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.velratix.company.R;
import com.velratix.company.bean.MessageListBean;

import java.util.ArrayList;
import java.util.List;

public class MessageAdapter extends BaseAdapter {

	private Context context;
	private List<MessageListBean.ResultBean> messages;
	public MessageAdapter(Context context){
		this.context = context;
		messages = new ArrayList<>();
	}
	@Override
	public int getCount() {
		return messages.size();
	}

	@Override
	public Object getItem(int position) {
		return messages.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		MessageViewHolder myViewHolder = null;
		// A new row is inflated only when none is recycled; the holder saved with setTag spares
		// later findViewById calls.
		if(convertView == null)
		{
			myViewHolder = new MessageViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.item_message, null);
			myViewHolder.timeView = (TextView) convertView.findViewById(R.id.message_send_time_view);
			myViewHolder.titleView = (TextView) convertView.findViewById(R.id.message_title_view);
			
			convertView.setTag(myViewHolder);
		}
		else
		{
			myViewHolder = (MessageViewHolder) convertView.getTag();
		}
		
		// Text and both colors are set on every call, so a recycled row never keeps the previous
		// message's look.
		myViewHolder.timeView.setText(messages.get(position).createtime);
		myViewHolder.titleView.setText(messages.get(position).title);
		// isread of 1 shows gray3 text, and any other integer shows font_deep. A non-numeric value
		// throws NumberFormatException. An empty value shows font_deep.
		if (!TextUtils.isEmpty(messages.get(position).isread)) {
			if (Integer.valueOf(messages.get(position).isread) == 1) {
				myViewHolder.timeView.setTextColor(getColor(R.color.gray3));
				myViewHolder.titleView.setTextColor(getColor(R.color.gray3));
			} else {
				myViewHolder.timeView.setTextColor(getColor(R.color.font_deep));
				myViewHolder.titleView.setTextColor(getColor(R.color.font_deep));
			}
		} else {
			myViewHolder.timeView.setTextColor(getColor(R.color.font_deep));
			myViewHolder.titleView.setTextColor(getColor(R.color.font_deep));
		}

		return convertView;
	}
	
	/**
	 * Copies the given elements into the adapter's own list after clearing it; a null argument
	 * throws NullPointerException with the list already emptied.
	 */
	public void setMessages(List<MessageListBean.ResultBean> messages)
	{
		this.messages.clear();
		this.messages.addAll(messages);
		notifyDataSetChanged();
	}
	
	/**
	 * Returns the internal list itself, so edits made through it appear only after
	 * notifyDataSetChanged.
	 */
	public List<MessageListBean.ResultBean> getMessages()
	{
		return messages;
	}

	/**
	 * Resolves a color resource id through the adapter's context.
	 */
	private int getColor(int i) {
		return context.getResources().getColor(i);
	}

}
