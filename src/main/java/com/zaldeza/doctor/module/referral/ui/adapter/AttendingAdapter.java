/*
 * Fills one row per attending doctor on a transfer order detail with the doctor's name, visit time
 * remark and work hospital name. Rows always use R.layout.item_attenddoctor. The view with id view
 * is hidden only on the last row of a list with two or more entries.
 */
package com.zaldeza.doctor.module.referral.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zaldeza.basecommon.adapter.CommonRecylerAdapter;
import com.zaldeza.basecommon.viewholders.ViewHolders;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.module.policy.api.response.GetFirstDoctorTransferTreatmentOrderDetailResponse;

import java.util.List;

public class AttendingAdapter extends CommonRecylerAdapter<GetFirstDoctorTransferTreatmentOrderDetailResponse.DetailBean.AttendingDoctorListBean> {
    public AttendingAdapter(int layoutId, Context context, List<GetFirstDoctorTransferTreatmentOrderDetailResponse.DetailBean.AttendingDoctorListBean> datas) {
        super(R.layout.item_attenddoctor, context, datas);
    }

    @Override
    protected void convert(ViewHolders holders, final int position, View view, GetFirstDoctorTransferTreatmentOrderDetailResponse.DetailBean.AttendingDoctorListBean data) {
        View view1 = holders.findView(R.id.view);
        TextView tv_doctorname = (TextView) holders.findView(R.id.tv_doctorname);
        TextView tv_timer = (TextView) holders.findView(R.id.tv_timer);
        TextView tv_hospitalname = (TextView) holders.findView(R.id.tv_hospitalname);
        RelativeLayout relativeLayout = (RelativeLayout) holders.findView(R.id.rl_rightcontent);
        tv_doctorname.setText(data.getDoctorName());
        tv_timer.setText(data.getVisitTimeRemark());
        tv_hospitalname.setText(data.getWorkHospitalName());
        // With three doctors, position 2 hides it while 0 and 1 show it. With one doctor, position
        // 0 is both first and last and still shows it. The else branch is needed because rows are
        // recycled and must undo an earlier GONE.
        if (position == datas.size() - 1 && position != 0) {
            view1.setVisibility(View.GONE);
        } else {
            view1.setVisibility(View.VISIBLE);
        }

    }
}
