package com.zaldeza.doctor.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * RecyclerView adapter over its own copy of the items; a row click or long click goes to the
 * AdapterView listeners with the row position (the AdapterView argument is null).
 */
public abstract class BaseItemAdapter<T> extends RecyclerView.Adapter<ItemViewHolder> {
    private final List<T> data;
    private final int layoutId;
    private final AdapterView.OnItemClickListener clickListener;
    private final AdapterView.OnItemLongClickListener longClickListener;

    public BaseItemAdapter(Collection<T> data, int layoutId, AdapterView.OnItemClickListener clickListener) {
        this(data, layoutId, clickListener, null);
    }

    public BaseItemAdapter(Collection<T> data, int layoutId, AdapterView.OnItemClickListener clickListener,
                           AdapterView.OnItemLongClickListener longClickListener) {
        this.data = data == null ? new ArrayList<T>() : new ArrayList<>(data);
        this.layoutId = layoutId;
        this.clickListener = clickListener;
        this.longClickListener = longClickListener;
    }

    protected abstract void convert(ItemViewHolder holder, T item, int position);

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, int position) {
        convert(holder, data.get(position), position);
        if (clickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = holder.getAdapterPosition();
                    clickListener.onItemClick(null, v, pos, pos);
                }
            });
        }
        if (longClickListener != null) {
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    int pos = holder.getAdapterPosition();
                    return longClickListener.onItemLongClick(null, v, pos, pos);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public int getDataCount() {
        return data.size();
    }

    public T getItem(int position) {
        return data.get(position);
    }

    public void setData(List<T> items) {
        data.clear();
        data.addAll(items);
        notifyDataSetChanged();
    }

    public void addData(List<T> items) {
        int start = data.size();
        data.addAll(items);
        notifyItemRangeInserted(start, items.size());
    }

    public void removeItem(int position) {
        data.remove(position);
        notifyItemRemoved(position);
    }
}
