/*
 * Per-row holder for BaseListAdapter. The adapter calls initView once for each new row view, then
 * setPosition and bind on every draw, and bind passes onBind whether the row equals the adapter's
 * selectedPosition.
 */
package com.velratix.company.base;

import android.view.View;

public abstract class BaseListViewHolder<T> {
    final BaseListAdapter adapter;
    /**
     * Stays -1 until the adapter first calls setPosition.
     */
    private int position;

    public BaseListViewHolder(BaseListAdapter adapter) {
        this.adapter = adapter;
        this.position = -1;
    }

    public abstract void initView(View convertView, int position);

    public void bind(T item, int position) {
        onBind(item, position, adapter.getSelectedPosition() == position);
    }

    public void onBind(T item, int position, boolean isSelected) {

    }

    public void onFirstBind(T item, int position) {

    }

    public void setPosition(int position) {
        this.position = position;
    }
}
