/*
 * Shows one record's images as small thumbnails inside a parent record row, and opens the
 * full-screen viewer on tap. An item with no URL gets a hidden image view. The URL list sent to
 * the viewer still keeps one slot per item, so positions stay aligned.
 */
package com.zaldeza.doctor.module.medicalrecord.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.zaldeza.basecommon.adapter.CommonRecylerAdapter;
import com.zaldeza.basecommon.utils.GlideUtils;
import com.zaldeza.basecommon.viewholders.ViewHolders;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.module.doctorcertification.ui.activity.PictrueLookActivity;
import com.zaldeza.doctor.module.medicalrecord.api.response.DoctorPatientMedicalRespone;

import java.util.ArrayList;
import java.util.List;

public class LLRecordChildAdapter extends CommonRecylerAdapter< DoctorPatientMedicalRespone.RowsBean.ImageListBean> {

    public LLRecordChildAdapter(int layoutId, Context context, List<DoctorPatientMedicalRespone.RowsBean.ImageListBean> datas) {
        super(R.layout.item_recordimage, context, datas);
    }

    @Override
    protected void convert(ViewHolders holder, final int position, View itemView, DoctorPatientMedicalRespone.RowsBean.ImageListBean data){
        ImageView imageView =(ImageView) holder.findView(R.id.iv_icon);
        // A null URL hides the view, but the click listener below is still attached.
        if (data.getImageOriginalUrl()==null){

            imageView.setVisibility(View.GONE);
        }else {
            // recycled views may have been hidden for an earlier item
            imageView.setVisibility(View.VISIBLE);
            GlideUtils.loadImage(getContext(),data.getImageOriginalUrl(), imageView,R.color.gray);
        }
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ArrayList<String> t = new ArrayList<>();
                // Null URLs are copied too, keeping list indexes equal to adapter positions. For
                // example, items [a, null, c] with c tapped send [a, null, c] and position 2.
                for (int i = 0; i <datas.size() ; i++) {
                    t.add(datas.get(i).getImageOriginalUrl());
                }
                Intent intent = new Intent(getContext(), PictrueLookActivity.class);
                intent.putStringArrayListExtra("paths", t);
                intent.putExtra("position", position);
                intent.putExtra("isVisibleDelete","isVisibleDelete");
                // Uses request code 3001, the same one the birth and family image lists use.
                startActivityForResult(intent, 3001);
            }
        });
    }
}
