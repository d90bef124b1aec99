package com.zaldeza.doctor.ui.adpater;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zaldeza.doctor.R;

/**
 * 医生库筛选菜单的条目，按打开的菜单切换为省份、医院或科室。
 */
public class MenuListAdpater extends RecyclerView.Adapter<MenuListAdpater.ViewHolder> {
    private static final String[] PROVINCES = {"广东省"};
    private static final String[] HOSPITALS = {"全部医院"};
    private static final String[] ROOMS = {"全部科室"};
    private String[] items = PROVINCES;

    public void setProvince() {
        items = PROVINCES;
        notifyDataSetChanged();
    }

    public void setHospitals() {
        items = HOSPITALS;
        notifyDataSetChanged();
    }

    public void setRoom() {
        items = ROOMS;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_drop_down, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.text.setText(items[position]);
    }

    @Override
    public int getItemCount() {
        return items.length;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView text;

        ViewHolder(View view) {
            super(view);
            text = view.findViewById(R.id.text);
        }
    }
}
