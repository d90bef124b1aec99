package com.zaldeza.doctor.module.literature.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaldeza.basecommon.utils.GlideUtils;
import com.zaldeza.basecommon.utils.SystemUtils;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.module.literature.api.LiteratureApi;
import com.zaldeza.doctor.module.literature.api.response.GetPeriodicalLiteratureIndexResponse.PeriodicalCategoryListBean;
import com.zaldeza.doctor.module.literature.api.response.GetPeriodicalLiteratureIndexResponse.PeriodicalCategoryListBean.PeriodicalListBean;
import com.zaldeza.doctor.module.literature.ui.activity.JournalDetailsActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 文献首页的期刊分类：组为分类，子项为期刊；点期刊进详情，点订阅后通知 listener 刷新该组
 */
public class LLSearchAdapter extends BaseExpandableListAdapter {
    private final Context context;
    private final List<PeriodicalCategoryListBean> datas = new ArrayList<>();
    private LLSearchListener listener;

    public interface LLSearchListener {
        void updateItem(int groupPosition);
    }

    public LLSearchAdapter(Context context, List<PeriodicalCategoryListBean> datas) {
        this.context = context;
        this.datas.addAll(datas);
    }

    public void setListener(LLSearchListener listener) {
        this.listener = listener;
    }

    /**
     * 用重新取到的分类刷新列表（订阅状态随之更新）
     */
    public void addDatas(List<PeriodicalCategoryListBean> list) {
        datas.clear();
        datas.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return datas.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        List<PeriodicalListBean> list = datas.get(groupPosition).getPeriodicalList();
        return list == null ? 0 : list.size();
    }

    @Override
    public PeriodicalCategoryListBean getGroup(int groupPosition) {
        return datas.get(groupPosition);
    }

    @Override
    public PeriodicalListBean getChild(int groupPosition, int childPosition) {
        return datas.get(groupPosition).getPeriodicalList().get(childPosition);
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
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_expand_order_title, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_title)).setText(getGroup(groupPosition).getPeriodicalCategoryName());
        ((ImageView) convertView.findViewById(R.id.image_expand_flag)).setImageResource(isExpanded ? R.mipmap.open : R.mipmap.ou);
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_expand_order_sub, parent, false);
        }
        final PeriodicalListBean item = getChild(groupPosition, childPosition);
        ((TextView) convertView.findViewById(R.id.tv_title)).setText(item.getPeriodicalName());
        ((TextView) convertView.findViewById(R.id.tv_influencemsg)).setText(item.getFactors());
        TextView tvSubscribe = convertView.findViewById(R.id.tv_subscribe);
        tvSubscribe.setVisibility(item.isIsSubscibe() ? View.GONE : View.VISIBLE);
        ImageView imageView = convertView.findViewById(R.id.iv_lefticon);
        if (item.getImageList() != null && !item.getImageList().isEmpty()) {
            GlideUtils.loadImage(context, item.getImageList().get(0).getImageOriginalUrl(), imageView, R.mipmap.load_error_icon);
        } else {
            imageView.setImageResource(R.mipmap.load_error_icon);
        }
        convertView.findViewById(R.id.cl_searchcontent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(JournalDetailsActivity.getIntent(context, item.getPeriodicalId()));
            }
        });
        tvSubscribe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LiteratureApi.SubscibePeriodical(item.getPeriodicalId(), new LiteratureApi.LiteratureApiListener() {
                    @Override
                    public void onSuccess(Object obj, String successInfo) {
                        SystemUtils.shortToast(context, successInfo);
                        item.setIsSubscibe(true);
                        if (listener != null) {
                            listener.updateItem(groupPosition);
                        }
                    }

                    @Override
                    public void onError(Object obj, String errorInfo) {
                        SystemUtils.shortToast(context, errorInfo);
                    }
                });
            }
        });
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
