/*
 * Base ListView adapter. setData copies the caller's list, getView creates a row view and holder
 * only for a fresh view, and each bind tells the holder whether its row matches selectedPosition.
 * boundPositions and firstBindDone decide when holders receive onFirstBind.
 */
package com.velratix.company.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ListView adapter that keeps its own copy of the items and hands each row to a BaseListViewHolder
 * stored in the row view's tag.
 */
public abstract class BaseListAdapter<T> extends BaseAdapter {
    public Context context;
    private LayoutInflater inflater;
    private List<T> data = new ArrayList<T>();
    /**
     * -1 means no row is selected.
     */
    private int selectedPosition = -1;
    private List<BaseListViewHolder> viewHolders = new ArrayList<>();
    private int offset = 0;
    private int limit = 0;
    private boolean firstBindDone = false;
    private List<Integer> boundPositions = new ArrayList<>();

    public BaseListAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(this.context);
    }

    public void setData(List<T> data_) {
        // Passing the list already held, such as the one from getData, does nothing and triggers
        // no refresh; any other list, including null, is copied, so later changes to the caller's
        // list are not seen.
        if (data!=data_) {
            firstBindDone = false;

            if (data == null) {
                data = new ArrayList<T>();
            }
            viewHolders.clear();
            this.data.clear();
            if (data_ != null) {
                this.data.addAll(data_);
            }
            notifyDataSetChanged();
        }
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public List<T> getData() {
        return data;
    }

    @Override public int getCount() {
        return data != null ? data.size() : 0;
    }

    /**
     * An index out of range yields null instead of throwing, because the exception is swallowed.
     */
    @Override public T getItem(int index) {
        T result = null;
        if (data != null) {
            try {
                result = data.get(index);
            } catch (Exception e) {
            }
        }
        return result;
    }

    @Override public long getItemId(int index) {
        return index;
    }

    /**
     * boundPositions is cleared on every refresh, so while firstBindDone is still false, rows
     * redrawn after a refresh receive onFirstBind again.
     */
    @Override public void notifyDataSetChanged() {
        boundPositions.clear();
        super.notifyDataSetChanged();
    }

    @Override public View getView(int position, View convertView, ViewGroup parent) {
        BaseListViewHolder holder;
        // getLayoutId and createViewHolder run only for new row views; a recycled convertView
        // keeps the holder and layout it was created with.
        if (convertView == null) {
            holder = createViewHolder(position);
            convertView = inflater.inflate(getLayoutId(position), null);
            holder.initView(convertView, position);
            convertView.setTag(holder);
            viewHolders.add(holder);
        } else {
            holder = (BaseListViewHolder) convertView.getTag();
            if (!viewHolders.contains(holder)) {
                viewHolders.add(holder);
            }
        }
        try {
            holder.setPosition(position);
            holder.bind(getItem(position), position);
            // onFirstBind runs once for each row until every row has had it; setData resets
            // firstBindDone to false.
            if (!firstBindDone && !boundPositions.contains(position)) {
                boundPositions.add(position);
                holder.onFirstBind(getItem(position), position);
                // Example: with three items, binding positions 0, 1 and 2 makes the list size 3,
                // which equals getCount and sets firstBindDone.
                firstBindDone = boundPositions.size() == getCount();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        return convertView;
    }

    public abstract int getLayoutId(int position);

    public abstract BaseListViewHolder createViewHolder(int position);

}
