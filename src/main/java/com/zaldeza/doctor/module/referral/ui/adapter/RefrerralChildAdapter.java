/*
 * Shows a report's images as thumbnails in R.layout.item_refrerralv2 rows and opens
 * PictrueLookActivity at the tapped position with every original-size URL. Unlike
 * RefrerralAdapter, it builds the URL list once in the constructor rather than on each tap.
 */
package com.zaldeza.doctor.module.referral.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zaldeza.basecommon.adapter.CommonRecylerAdapter;
import com.zaldeza.basecommon.viewholders.ViewHolders;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.module.chat.ui.activity.PictrueLookActivity;
import com.zaldeza.doctor.module.policy.api.response.GetFirstDoctorTransferTreatmentOrderDetailResponse;

import java.util.ArrayList;
import java.util.List;

public class RefrerralChildAdapter extends CommonRecylerAdapter<GetFirstDoctorTransferTreatmentOrderDetailResponse.DetailBean.ReportBean.ValueBean> {
    public RefrerralChildAdapter(int layoutId, Context context, List<GetFirstDoctorTransferTreatmentOrderDetailResponse.DetailBean.ReportBean.ValueBean> datas) {
        super(R.layout.item_refrerralv2, context, datas);
        // The paths initializer runs as soon as super returns, so paths already exists here; a
        // null datas would throw NullPointerException at size(). The list matches the rows only
        // while the data passed in keeps the same entries and order.
        for (int i = 0; i <datas.size() ; i++) {
            paths.add(datas.get(i).getImageOriginalUrl());
        }
    }

    ArrayList<String> paths = new ArrayList<>();

    @Override
    protected void convert(ViewHolders holders, final int position, View view, GetFirstDoctorTransferTreatmentOrderDetailResponse.DetailBean.ReportBean.ValueBean data) {
        holders.displayImage(R.id.iv_icon, data.getImageThumbnailUrl());
        holders.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = PictrueLookActivity.getIntentV2(getContext(), position,paths,"isVisibleDelete");
                startActivity(intent);
            }
        },R.id.iv_icon);
    }
}
