package com.zaldeza.doctor.ui.adpater;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zaldeza.basecommon.adapter.CommonRecylerAdapter;
import com.zaldeza.basecommon.viewholders.ViewHolders;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.module.doctorcircle.ui.adapter.DouctorCircleImageListAdpater;
import com.zaldeza.doctor.ui.activity.api.response.InspectionManuaResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * 产检手册：每条为孕周和该次产检的图片（横向，点击看大图）。
 */
public class InspectionAdapter extends CommonRecylerAdapter<InspectionManuaResponse.RowsBean> {

    public InspectionAdapter(Context context, List<InspectionManuaResponse.RowsBean> list) {
        super(R.layout.item_inspection, context, list);
    }

    @Override
    protected void convert(ViewHolders holder, int position, View itemView, InspectionManuaResponse.RowsBean data) {
        holder.setText(R.id.tv_title, "孕" + data.getGestationalWeek() + "周+" + data.getGestationalDay() + "天");
        List<String> urls = new ArrayList<>();
        if (data.getImageList() != null) {
            for (InspectionManuaResponse.RowsBean.ImageListBean image : data.getImageList()) {
                urls.add(image.getImageOriginalUrl());
            }
        }
        RecyclerView recyclerView = holder.findView(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(new DouctorCircleImageListAdpater(0, getContext(), urls));
    }
}
