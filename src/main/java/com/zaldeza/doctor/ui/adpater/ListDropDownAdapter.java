package com.zaldeza.doctor.ui.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zaldeza.doctor.R;
import com.zaldeza.doctor.module.department.api.response.GetChildViewHospitalListResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * 医院下拉菜单，第0项固定为"全部医院"，选中项标色并带勾。
 */
public class ListDropDownAdapter extends BaseAdapter {
    private Context context;
    private int checkItemPosition = 0;
    private List<GetChildViewHospitalListResponse> result = new ArrayList<>();

    public ListDropDownAdapter(Context context) {
        this.context = context;
    }

    public void setCheckItem(int position) {
        checkItemPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return result.size();
    }

    @Override
    public Object getItem(int position) {
        return result.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_list_drop_down, parent, false);
        }
        TextView text = (TextView) convertView.findViewById(R.id.text);
        text.setText(result.get(position).getHospitalName());
        if (checkItemPosition == position) {
            text.setTextColor(context.getResources().getColor(R.color.doctor_main));
            text.setCompoundDrawablesWithIntrinsicBounds(null, null, context.getResources().getDrawable(R.mipmap.drop_down_checked), null);
        } else {
            text.setTextColor(context.getResources().getColor(R.color.drop_down_unselected));
            text.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
        return convertView;
    }

    public void setResult(List<GetChildViewHospitalListResponse> list) {
        result.clear();
        GetChildViewHospitalListResponse all = new GetChildViewHospitalListResponse();
        all.setHospitalName("全部医院");
        result.add(all);
        result.addAll(list);
        notifyDataSetChanged();
    }
}
