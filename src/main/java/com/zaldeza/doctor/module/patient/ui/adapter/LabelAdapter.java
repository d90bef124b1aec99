/*
 * Lists the doctor's patient tags, one row per tag with its name and patient count, and opens
 * LabelManager for a tag when its row is tapped.
 */
package com.zaldeza.doctor.module.patient.ui.adapter;

import android.content.Context;
import android.view.View;

import com.zaldeza.basecommon.adapter.CommonRecylerAdapter;
import com.zaldeza.basecommon.viewholders.ViewHolders;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.module.patient.api.response.GetDoctorTagListResponse;
import com.zaldeza.doctor.module.patient.ui.activity.LabelManager;

import java.util.List;

public class LabelAdapter extends CommonRecylerAdapter<GetDoctorTagListResponse> {
    public LabelAdapter(int layoutId, Context context, List<GetDoctorTagListResponse> datas) {
        // The layoutId argument is ignored; rows always use item_label.
        super(R.layout.item_label, context, datas);
    }

    /**
     * Reads the tag id of the row at position from the adapter's data list; an out-of-range
     * position throws from List.get.
     */
    public String getLabelId(int position){
       return datas.get(position).getDoctorTagId();
    }


    @Override
    protected void convert(ViewHolders holder, int position, View itemView, GetDoctorTagListResponse data) {

        holder.setText(R.id.tv_title, data.getDoctorTagName())
                .setText(R.id.tv_num, data.getDoctorTagPatientConut());
        holder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // Passes the tapped tag's id and name to LabelManager.
               startActivity( LabelManager.getIntent(getContext(),data.getDoctorTagId(),data.getDoctorTagName()));
            }
        },R.id.rl_content);
    }
}
