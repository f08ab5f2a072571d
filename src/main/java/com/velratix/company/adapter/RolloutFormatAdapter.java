/*
 * Lists rollout details grouped by year using layout_item_rollout_format, one RolloutFormatHolder
 * per row, each with its own nested detail list.
 */
package com.velratix.company.adapter;

import android.content.Context;

import com.velratix.company.R;
import com.velratix.company.base.BaseListAdapter;
import com.velratix.company.base.BaseListViewHolder;
import com.velratix.company.bean.RolloutDetailsFormatBean;

public class RolloutFormatAdapter extends BaseListAdapter<RolloutDetailsFormatBean> {

    public RolloutFormatAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.layout_item_rollout_format;
    }

    @Override
    public BaseListViewHolder createViewHolder(int viewType) {
        return new RolloutFormatHolder(this);
    }
}
