/*
 * Binds patient rows to PatientItemView items in one of two modes fixed at construction. With
 * selection off, tapping a row opens MedicalRecordActivityV2 for that patient relation. With
 * selection on, tapping flips the row's select flag and redraws it with the matching background.
 * getSelectDatas later collects the flagged rows, so the selection lives on the row objects
 * themselves.
 */
package com.zaldeza.doctor.module.patient.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zaldeza.basecommon.adapter.CommonRecylerAdapter;
import com.zaldeza.basecommon.viewholders.ViewHolders;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.module.medicalrecord.ui.activity.MedicalRecordActivityV2;
import com.zaldeza.doctor.module.patient.api.response.GetGridDoctorPatientRelationShipListResponse;
import com.zaldeza.doctor.module.patient.ui.bean.SelectPatientDataEvent;
import com.zaldeza.doctor.ui.view.PatientItemView;

import java.util.ArrayList;
import java.util.List;

public class PatientAdapterV2 extends CommonRecylerAdapter<GetGridDoctorPatientRelationShipListResponse.RowsBean> {
    /**
     * One pool handed to every item view this adapter binds.
     */
    private RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();

    private boolean isHasSelect;

    public PatientAdapterV2(int layoutId, Context context, List<GetGridDoctorPatientRelationShipListResponse.RowsBean> datas, boolean isHasSelect) {
        // The layoutId argument is ignored; rows always use item_patientview.
        super(R.layout.item_patientview, context, datas);
        this.isHasSelect = isHasSelect;
    }

    public List<GetGridDoctorPatientRelationShipListResponse.RowsBean> getRowsData() {
        // Returns the adapter's own list, so changes made through it change what the adapter
        // shows.
        return datas;
    }

    public String getTargetId(int position) {
        return datas.get(position).getDoctorPatientTagId();
    }

    /**
     * Scans the rows in list order and wraps the flagged ones in a new event. If nothing is
     * selected, the event holds an empty list rather than null; for example, rows A, B and C with
     * only B and C flagged give [B, C].
     */
    public SelectPatientDataEvent getSelectDatas() {
        SelectPatientDataEvent selectPatientDataEvent = new SelectPatientDataEvent();
        List<GetGridDoctorPatientRelationShipListResponse.RowsBean> selectRow = new ArrayList<>();

        for (int i = 0; i < datas.size(); i++) {
            if (datas.get(i).isSelect()) {
                selectRow.add(datas.get(i));
            }
        }
        selectPatientDataEvent.setRowsBeans(selectRow);
        return selectPatientDataEvent;

    }

    @Override
    protected void convert(ViewHolders holder, int position, View itemView, GetGridDoctorPatientRelationShipListResponse.RowsBean data) {
        PatientItemView patientview = (PatientItemView) holder.findView(R.id.patientview);
        patientview.setRecyclerViewPool(recycledViewPool);
        patientview.setData(data);
        // The background is set only in selection mode; otherwise setSelectBg is never called.
        if (isHasSelect) {
            if (data.isSelect()) {
                patientview.setSelectBg(true);
            } else {
                patientview.setSelectBg(false);
            }
        }
        patientview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isHasSelect != true) {
                    Intent intent = new Intent(getContext(), MedicalRecordActivityV2.class);
                    intent.putExtra("doctorPatientRelationShipId", data.getDoctorPatientRelationShipId());
                    startActivity(intent);
                } else {
                    if (data.isSelect()) {
                        data.setSelect(false);
                    } else {
                        data.setSelect(true);
                    }
                    // Rebinds just this row, so convert runs again and applies the new background;
                    // position is the value captured when the row was bound.
                    notifyItemChanged(position);
                }

            }
        });
    }

    public void removeData(int position) {
        datas.remove(position);
        this.notifyDataSetChanged();
    }
}
