package com.zaldeza.doctor.adapter;

import android.widget.BaseAdapter;

import java.util.List;

/**
 * List adapter over the list it is given; subclasses build the rows in getView.
 */
public abstract class BaseListAdapter<T> extends BaseAdapter {
    protected List<T> list;

    protected BaseListAdapter(List<T> list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public T getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
