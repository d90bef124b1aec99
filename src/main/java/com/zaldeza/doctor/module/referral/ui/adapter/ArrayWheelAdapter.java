/*
 * Supplies one row view per hospital entry to a wheel view, showing the hospital name of each
 * response object in the BaseWheelAdapter's mList. Rows are inflated from R.layout.item_list once
 * and then reused. A ViewHolder kept in the view's tag saves repeating the TextView lookup.
 */
package com.zaldeza.doctor.module.referral.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zaldeza.doctor.R;
import com.zaldeza.doctor.module.doctorcertification.api.response.GetDoctorProfessionalHospitalListByDoctorUserIdResponse;
import com.wx.wheelview.adapter.BaseWheelAdapter;

public class ArrayWheelAdapter extends BaseWheelAdapter<GetDoctorProfessionalHospitalListByDoctorUserIdResponse> {

    static class ViewHolder {
        TextView textView;
    }

    private Context mContext;

    public ArrayWheelAdapter(Context mContext) {
        this.mContext = mContext;
    }


    @Override
    protected View bindView(int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // A null view means there is no row to recycle; otherwise the tag set below on first
        // inflation holds the holder.
        if (view == null) {
            viewHolder = new ViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.item_list,null);

            viewHolder.textView = (TextView) view.findViewById(R.id.item_name);

            view.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) view.getTag();
        }
        viewHolder.textView.setText(mList.get(position).getHospitalName());

        return view;
    }
}
