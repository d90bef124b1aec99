package com.zaldeza.basecommon.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zaldeza.basecommon.R;

import java.util.List;

/**
 * TipLvDialogFragment 中的文字列表
 */
public class TipLvMenuLItemAdapter extends BaseAdapter {
    private Context context;
    private List<String> items;

    public TipLvMenuLItemAdapter(Context context, List<String> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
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
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.menu_item, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.menu_item)).setText(items.get(position));
        return convertView;
    }
}
