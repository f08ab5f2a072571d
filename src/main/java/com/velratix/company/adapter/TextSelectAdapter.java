/*
 * Shows a list of strings as selectable amount tiles, with the tile at selectedIndex highlighted
 * in red and the rest in gray. Each label is the string passed through DisplayUtil.transferData
 * with the yuan string appended. Row views are inflated once, and their label and container are
 * cached in a TextSelectHolder tag.
 */
package com.velratix.company.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velratix.company.R;
import com.velratix.company.utils.DisplayUtil;

import java.util.List;

/**
 * 根据文字选择
 *
 */

public class TextSelectAdapter extends BaseAdapter {
    private Context context;
    private List<String> items;
    /**
     * Defaults to 0, so the first tile is highlighted until setSelectedIndex is called.
     */
    private int selectedIndex;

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
        TextSelectHolder holder;
        if (convertView == null) {
            holder = new TextSelectHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_simple_item, null);
            holder.container = (LinearLayout) convertView.findViewById(R.id.item_container);
            holder.label = (TextView)convertView.findViewById(R.id.tv_label);
            convertView.setTag(holder);
        } else {
            holder = (TextSelectHolder) convertView.getTag();
        }

        // Both branches set the background and the text color, because a recycled row may have
        // been the selected one.
        if (position == selectedIndex) {
            holder.container.setBackgroundResource(R.drawable.bg_voucher_red);
            holder.label.setTextColor(context.getResources().getColor(R.color.colorRed));
        } else {
            holder.container.setBackgroundResource(R.drawable.bg_voucher_gray);
            holder.label.setTextColor(context.getResources().getColor(R.color.textColorSecond));
        }
        holder.label.setText(formatText(items.get(position)));
        return convertView;
    }

    /**
     * A null or empty entry gives an empty label rather than a lone currency suffix.
     */
    private String formatText(String str) {
        String result = "";
        if (!TextUtils.isEmpty(str)) {
            result = DisplayUtil.transferData(str) + context.getResources().getString(R.string.yuan);
        }
        return result;
    }

    /**
     * Redraws all rows so the old selection loses its highlight and the new one gains it.
     */
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        notifyDataSetChanged();
    }
}
