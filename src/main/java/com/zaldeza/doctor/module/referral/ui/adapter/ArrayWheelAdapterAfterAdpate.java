/*
 * Does the same row binding as ArrayWheelAdapter, but for a wheel of plain strings: each row from
 * R.layout.item_list shows mList's string at that position. It stores and reads
 * ArrayWheelAdapter.ViewHolder in the view tag, so a recycled row must come from this same
 * bindView.
 */
package com.zaldeza.doctor.module.referral.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zaldeza.doctor.R;
import com.wx.wheelview.adapter.BaseWheelAdapter;

public class ArrayWheelAdapterAfterAdpate extends BaseWheelAdapter<String> {

    static class ViewHolder {
        TextView textView;
    }

    private Context mContext;

    public ArrayWheelAdapterAfterAdpate(Context mContext) {
        this.mContext = mContext;
    }


    @Override
    protected View bindView(int position, View view, ViewGroup viewGroup) {
        ArrayWheelAdapter.ViewHolder viewHolder;
        if (view == null) {
            viewHolder = new ArrayWheelAdapter.ViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.item_list,null);

            viewHolder.textView = (TextView) view.findViewById(R.id.item_name);

            view.setTag(viewHolder);
        }else {
            viewHolder = (ArrayWheelAdapter.ViewHolder) view.getTag();
        }
        // position indexes mList directly, so it must be below the list size.
        viewHolder.textView.setText(mList.get(position));

        return view;
    }
}
