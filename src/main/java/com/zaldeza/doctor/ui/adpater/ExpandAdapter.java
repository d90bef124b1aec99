package com.zaldeza.doctor.ui.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.zaldeza.doctor.R;

/**
 * 按月分组的账户明细（静态条目）：组为月份汇总，子项为明细。
 */
public class ExpandAdapter extends BaseExpandableListAdapter {
    // 该页面尚无数据接口，显示固定条数的静态条目
    private static final int GROUPS = 3;
    private static final int CHILDREN = 3;
    private Context context;

    public ExpandAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getGroupCount() {
        return GROUPS;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return CHILDREN;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groupPosition;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        return convertView != null ? convertView : LayoutInflater.from(context).inflate(R.layout.item_parentview, parent, false);
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        return convertView != null ? convertView : LayoutInflater.from(context).inflate(R.layout.item_child, parent, false);
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
