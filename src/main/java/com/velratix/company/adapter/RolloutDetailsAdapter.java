/*
 * Binds rollout detail records to rows of layout_item_rollout_details on top of BaseListAdapter,
 * with one RolloutDetailsHolder per row.
 */
package com.velratix.company.adapter;

import android.content.Context;

import com.velratix.company.R;
import com.velratix.company.base.BaseListAdapter;
import com.velratix.company.base.BaseListViewHolder;
import com.velratix.company.bean.RolloutDetailsBean;

public class RolloutDetailsAdapter extends BaseListAdapter<RolloutDetailsBean.ResultBean> {

    public RolloutDetailsAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.layout_item_rollout_details;
    }

    @Override
    public BaseListViewHolder createViewHolder(int viewType) {
        return new RolloutDetailsHolder(this);
    }


    /**
     * Resolves a string resource through the inherited context so RolloutDetailsHolder can build
     * its labels.
     */
    final String getString2(int resId) {

        return context.getResources().getString(resId);
    }
}
