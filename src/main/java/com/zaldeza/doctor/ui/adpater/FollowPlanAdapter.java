package com.zaldeza.doctor.ui.adpater;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zaldeza.doctor.R;
import com.zaldeza.doctor.bean.FollowPlanBean;
import com.zaldeza.doctor.ui.view.FollowCardView;

import java.util.ArrayList;
import java.util.List;

/**
 * 随访计划列表（ListView 版）：每行为天数和随访内容卡片。
 */
public class FollowPlanAdapter extends BaseAdapter {
    private Activity context;
    private List<FollowPlanBean> followPlanBeans = new ArrayList<>();

    public FollowPlanAdapter(Activity context) {
        this.context = context;
    }

    public void addData(List<FollowPlanBean> beans) {
        followPlanBeans.addAll(beans);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return followPlanBeans.size();
    }

    @Override
    public Object getItem(int position) {
        return followPlanBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_followplanview, parent, false);
        }
        FollowPlanBean bean = followPlanBeans.get(position);
        ((TextView) convertView.findViewById(R.id.tv_days)).setText(bean.getData());
        ((FollowCardView) convertView.findViewById(R.id.followcardview)).setData(bean);
        return convertView;
    }
}
