/*
 * Lists a patient's medical records one row at a time, showing the description, treatment type,
 * date and a horizontal strip of the record's images. The strip is a nested RecyclerView driven by
 * a fresh LLRecordChildAdapter on each bind. Every nested list shares one view pool, so image
 * views that scroll out of one row's strip can be reused by another row. Tapping a row opens
 * SaveMedicaRecordActivity, prefilled with that record's fields and flagged for editing.
 */
package com.zaldeza.doctor.module.medicalrecord.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaldeza.basecommon.adapter.CommonRecylerAdapter;
import com.zaldeza.basecommon.viewholders.ViewHolders;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.module.medicalrecord.api.response.DoctorPatientMedicalRespone;
import com.zaldeza.doctor.module.medicalrecord.ui.activity.SaveMedicaRecordActivity;

import java.io.Serializable;
import java.util.List;

public class LLRecordAdapter extends CommonRecylerAdapter<DoctorPatientMedicalRespone.RowsBean> {

    //公用的RecycledViewPool
    private final RecyclerView.RecycledViewPool recycledViewPool;
    public LLRecordAdapter(int layoutId, Context context, List<DoctorPatientMedicalRespone.RowsBean> datas) {
        super(R.layout.item_llrecord, context, datas);
        // One pool is created per adapter instance and handed to every row's inner RecyclerView in
        // convert.
        recycledViewPool = new RecyclerView.RecycledViewPool();
    }

    @Override
    protected void convert(final ViewHolders holder, int i, View itemView, final DoctorPatientMedicalRespone.RowsBean data) {
        LinearLayout layout = (LinearLayout) holder.findView(R.id.llayout);
        TextView tvRecordMessage = (TextView) holder.findView(R.id.tv_record_message);
        // Visibility is set in both branches, so a recycled row whose earlier record had a
        // description does not keep showing it when this record has none.
        if (data.getMedicaRecordDescription()!=null){
            tvRecordMessage.setText(data.getMedicaRecordDescription().toString());
            tvRecordMessage.setVisibility(View.VISIBLE);
        }else{
            tvRecordMessage.setVisibility(View.GONE);
        }

        ((TextView)holder.findView(R.id.tv_type)).setText(data.getTreatmentTypeName());
        final TextView tvRecordDate =((TextView)holder.findView(R.id.tv_record_date));
        // Every "T" in the string becomes a space, turning a date-time with a T separator into a
        // space-separated one. The date string must not be null here, or replace throws.
        tvRecordDate.setText( data.getTreatmentDateStr().replace("T"," ") );
        RecyclerView recyclerview = (RecyclerView) holder.findView(R.id.recyclerview);
        // A new child adapter is built on every bind, so the strip always shows this record's
        // images rather than those of the record the row last held.
        LLRecordChildAdapter lLRecordChildAdapter = new LLRecordChildAdapter(0,getContext(),data.getImageList());
        recyclerview.setRecycledViewPool(recycledViewPool);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        recyclerview.setLayoutManager(layoutManager);

        recyclerview.setAdapter(lLRecordChildAdapter);
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), SaveMedicaRecordActivity.class);
                intent.putExtra("imageList", (Serializable) data.getImageList());
                // The date passed on is the displayed text, after the T replacement, not the raw
                // field.
                intent.putExtra("data", tvRecordDate.getText().toString() );
                intent.putExtra("typeName", data.getTreatmentTypeName());
                intent.putExtra("typeId", data.getTreatmentTypeId());
                intent.putExtra("remark", data.getMedicaRecordDescription());
                intent.putExtra("medicaRecordId",data.getDoctorPatientMedicaRecordId());
                intent.putExtra("doctorPatientRelationShipId", data.getDoctorPatientRelationShipId());
                // Together with medicaRecordId, this marks the launch as editing an existing
                // record rather than creating one.
                intent.putExtra("isEdit","isEdit");

                startActivity(intent);
            }
        });

    }
}
