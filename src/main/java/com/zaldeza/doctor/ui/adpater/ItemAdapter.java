package com.zaldeza.doctor.ui.adpater;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zaldeza.doctor.R;
import com.zaldeza.doctor.module.patient.api.response.GetGridDoctorPatientRelationShipListResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * 患者条目里的标签，每个标签一个文字块。
 */
public class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.ViewHolder> {
    private List<GetGridDoctorPatientRelationShipListResponse.RowsBean.DoctorPatientTagListBean> data = new ArrayList<>();

    public void setData(List<GetGridDoctorPatientRelationShipListResponse.RowsBean.DoctorPatientTagListBean> data) {
        this.data = data == null ? new ArrayList<GetGridDoctorPatientRelationShipListResponse.RowsBean.DoctorPatientTagListBean>() : data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_patienttag, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tvTitle.setText(data.get(position).getDoctorTagName());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;

        ViewHolder(View view) {
            super(view);
            tvTitle = view.findViewById(R.id.tv_title);
        }
    }
}
