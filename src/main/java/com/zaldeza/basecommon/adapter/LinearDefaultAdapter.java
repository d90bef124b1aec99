package com.zaldeza.basecommon.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * LinearRecyclerView 默认的文字列表
 */
public class LinearDefaultAdapter extends RecyclerView.Adapter<LinearDefaultAdapter.TextHolder> {

    private Context context;
    private List<String> datas = new ArrayList<>();
    private LinearAdapterListener listener;

    public LinearDefaultAdapter(Context context) {
        this.context = context;
    }

    public void setListener(LinearAdapterListener listener) {
        this.listener = listener;
    }

    public void updateData(List<String> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void updateOneData(String data) {
        datas.add(data);
        notifyItemInserted(datas.size() - 1);
    }

    @Override
    public TextHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TextHolder(LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(final TextHolder holder, int position) {
        holder.textView.setText(datas.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    int position = holder.getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    listener.onItemClick(position, datas.get(position));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    static class TextHolder extends RecyclerView.ViewHolder {
        TextView textView;

        TextHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(android.R.id.text1);
        }
    }

    public interface LinearAdapterListener {
        void onItemClick(int position, String data);
    }
}
