package com.zaldeza.doctor.ui.adpater;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.zaldeza.basecommon.adapter.CommonRecylerAdapter;
import com.zaldeza.basecommon.utils.GlideUtils;
import com.zaldeza.basecommon.viewholders.ViewHolders;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.module.doctorcertification.api.response.GetDoctorProfessionalHospitalListByDoctorUserIdResponse;

import java.util.List;

/**
 * 多点执业医院列表：医院标志、名称、地址。
 */
public class MPointAdapter extends CommonRecylerAdapter<GetDoctorProfessionalHospitalListByDoctorUserIdResponse> {

    public MPointAdapter(Activity activity, List<GetDoctorProfessionalHospitalListByDoctorUserIdResponse> list) {
        super(R.layout.item_mpoint, activity, list);
    }

    @Override
    protected void convert(ViewHolders holder, int position, View itemView, GetDoctorProfessionalHospitalListByDoctorUserIdResponse data) {
        holder.setText(R.id.tv_hospitalname, data.getHospitalName())
                .setText(R.id.tv_address, data.getAddress());
        GlideUtils.loadImage(getContext(), data.getLogoImage(), (ImageView) holder.findView(R.id.iv_icon), R.color.color_f6);
    }

    /**
     * 换成新一次请求的结果，仍用构造时传入的同一个列表
     */
    public void setData(List<GetDoctorProfessionalHospitalListByDoctorUserIdResponse> list) {
        datas.clear();
        datas.addAll(list);
        notifyDataSetChanged();
    }

    public GetDoctorProfessionalHospitalListByDoctorUserIdResponse getDoctorProfessionalHospitalListByDoctorUserIdResponse(int position) {
        return datas.get(position);
    }
}
