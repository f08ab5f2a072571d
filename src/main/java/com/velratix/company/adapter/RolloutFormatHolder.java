/*
 * Binds one year group: the year label plus a nested list of that year's detail records.
 */
package com.velratix.company.adapter;

import android.view.View;
import android.widget.TextView;

import com.velratix.company.R;
import com.velratix.company.base.BaseListViewHolder;
import com.velratix.company.bean.RolloutDetailsFormatBean;
import com.velratix.company.views.NoSlideListView;

class RolloutFormatHolder extends BaseListViewHolder {

    private TextView yearText;
    private RolloutDetailsAdapter listAdapter;
    private NoSlideListView listView;
    final RolloutFormatAdapter adapter;

    RolloutFormatHolder(RolloutFormatAdapter adapter) {
        super(adapter);
        this.adapter = adapter;
    }

    @Override
    public void bind(Object data, int position) {
        bindYear((RolloutDetailsFormatBean) data, position);
    }

    @Override
    public void initView(View convertView, int viewType) {
        yearText = (TextView) convertView.findViewById(R.id.tv_year);
        listView = (NoSlideListView) convertView.findViewById(R.id.lv_details);
        // The nested adapter is created once per row view and reused when the row is recycled, so
        // bindYear only swaps its data.
        listAdapter = new RolloutDetailsAdapter(adapter.context);
        listView.setAdapter(listAdapter);
    }

    public void bindYear(RolloutDetailsFormatBean item, int position) {
        yearText.setText(item.year);
        // Passes this year's resultBeans to the nested adapter.
        listAdapter.setData(item.resultBeans);
    }
}
