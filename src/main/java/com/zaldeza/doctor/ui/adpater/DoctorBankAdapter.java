package com.zaldeza.doctor.ui.adpater;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaldeza.basecommon.utils.GlideUtils;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.module.doctorbank.api.response.GetGridViewConsultDoctorListResponse;
import com.zaldeza.doctor.ui.activity.DoctorDetailActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 医生库列表：头像、姓名、职称、医院、科室、擅长；点击进入医生详情（"doctorId"）。
 */
public class DoctorBankAdapter extends RecyclerView.Adapter<DoctorBankAdapter.ViewHolder> {
    private Context context;
    private List<GetGridViewConsultDoctorListResponse.RowsBean> result = new ArrayList<>();

    public DoctorBankAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_doctorbank, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final GetGridViewConsultDoctorListResponse.RowsBean row = result.get(position);
        GlideUtils.loadCircleCropImage(context, row.getHeadImageUrl(), holder.ivDoctoricon, R.mipmap.mine_doctor_icon);
        holder.tvDoctorname.setText(row.getDoctorName());
        holder.tvTitleTypeCNName.setText(row.getTitleTypeCNName());
        holder.tvHospitalname.setText(row.getHospitalName());
        holder.tvDepartment.setText(row.getDepartmentName());
        holder.tvSkilledIn.setText("擅长：" + (row.getSkilledIn() == null ? "" : row.getSkilledIn()));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, DoctorDetailActivity.class).putExtra("doctorId", row.getDoctorId()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return result.size();
    }

    /**
     * 第一页：替换列表
     */
    public void setResult(GetGridViewConsultDoctorListResponse response) {
        result.clear();
        result.addAll(response.getRows());
        notifyDataSetChanged();
    }

    /**
     * 后续页：追加到列表末尾
     */
    public void addResult(GetGridViewConsultDoctorListResponse response) {
        int start = result.size();
        result.addAll(response.getRows());
        notifyItemRangeInserted(start, response.getRows().size());
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivDoctoricon;
        TextView tvDoctorname;
        TextView tvTitleTypeCNName;
        TextView tvHospitalname;
        TextView tvDepartment;
        TextView tvSkilledIn;

        ViewHolder(View view) {
            super(view);
            ivDoctoricon = view.findViewById(R.id.iv_doctoricon);
            tvDoctorname = view.findViewById(R.id.tv_doctorname);
            tvTitleTypeCNName = view.findViewById(R.id.tv_titleTypeCNName);
            tvHospitalname = view.findViewById(R.id.tv_hospitalname);
            tvDepartment = view.findViewById(R.id.tv_department);
            tvSkilledIn = view.findViewById(R.id.tv_skilledIn);
        }
    }
}
