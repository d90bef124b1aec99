/*
 * Shows an order's patient images as thumbnails in R.layout.item_refrerral rows. Tapping any
 * thumbnail collects the original-size URL of every image in the current list into paths and logs
 * each one. It then opens PictrueLookActivity at the tapped position with that list and the
 * isVisibleDelete flag.
 */
package com.zaldeza.doctor.module.referral.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.zaldeza.basecommon.adapter.CommonRecylerAdapter;
import com.zaldeza.basecommon.viewholders.ViewHolders;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.module.chat.ui.activity.PictrueLookActivity;
import com.zaldeza.doctor.module.policy.api.response.GetFirstDoctorTransferTreatmentOrderDetailResponse;

import java.util.ArrayList;
import java.util.List;

public class RefrerralAdapter extends CommonRecylerAdapter<GetFirstDoctorTransferTreatmentOrderDetailResponse.DetailBean.PatientBean.OrderImageListBean> {
    public RefrerralAdapter(int layoutId, Context context, List<GetFirstDoctorTransferTreatmentOrderDetailResponse.DetailBean.PatientBean.OrderImageListBean> datas) {
        super(R.layout.item_refrerral, context, datas);
    }

    /**
     * One list is shared by all rows. It is cleared and refilled on each tap, so it matches the
     * data at tap time and its order matches the position passed to the viewer.
     */
    ArrayList<String> paths = new ArrayList<>();

    @Override
    protected void convert(ViewHolders holders, final int position, View view, GetFirstDoctorTransferTreatmentOrderDetailResponse.DetailBean.PatientBean.OrderImageListBean data) {
        holders.displayImage(R.id.iv_icon, data.getImageThumbnailUrl());
        holders.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                paths.clear();
                for (int i = 0; i < datas.size(); i++) {
                    paths.add(datas.get(i).getImageOriginalUrl());
                    Log.e("getImageOriginalUrl", datas.get(i).getImageOriginalUrl() +"--");
                }

                Intent intent = PictrueLookActivity.getIntentV2(getContext(), position,paths,"isVisibleDelete");
                startActivity(intent);
            }
        },R.id.iv_icon);
    }
}
