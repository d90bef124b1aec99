/*
 * Lists the orders the attending doctor sees, one RowsBean per R.layout.item_onlinerefreal row.
 * Each row shows the patient, the first doctor and their hospital, creation and visit times, a
 * hospital name and a status coloured from the data. A tap on the content area opens
 * ReferalDetailActivity in TYPE_TREAMENT mode for that order id. The visit time line follows the
 * bean's show flag, while the hospital line is finally shown or hidden by whether its text is
 * empty.
 */
package com.zaldeza.doctor.module.referral.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.zaldeza.basecommon.adapter.CommonRecylerAdapter;
import com.zaldeza.basecommon.viewholders.ViewHolders;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.module.referral.api.response.AttendingDoctorViewTransferTreatmentOrderResponse;
import com.zaldeza.doctor.module.referral.ui.activity.ReferalDetailActivity;

import java.util.List;

public class ReferralOnLineAdapter extends CommonRecylerAdapter<AttendingDoctorViewTransferTreatmentOrderResponse.RowsBean> {
    public ReferralOnLineAdapter(int layoutId, Context context, List<AttendingDoctorViewTransferTreatmentOrderResponse.RowsBean> datas) {
        super(R.layout.item_onlinerefreal, context, datas);
    }

    @Override
    protected void convert(ViewHolders holders, int position, View view, final AttendingDoctorViewTransferTreatmentOrderResponse.RowsBean data) {
        // These flags set visibility through setVisibileG before the texts are filled; the
        // hospital line's setting is replaced further down.
        if (data.isShowVisitingRelativeInfo()){
            holders.setVisibileG(true, R.id.tv_attendtimer);
        }else {
            holders.setVisibileG(false, R.id.tv_attendtimer);
        }
        if (data.isIsShowAttendingRelativeInfo()){
            holders.setVisibileG(true, R.id.tv_hospitalname);
        }else {
            holders.setVisibileG(false, R.id.tv_hospitalname);
        }
        // The hospital text prefers the attending doctor's work hospital and falls back to
        // getAttedingDoctorHospitalName when that is empty. A null visit remark becomes an empty
        // string.
        holders.setText(R.id.tv_personname, data.getPatientName())
                .setText(R.id.tv_personinfo, data.getPatientSex() + "  " + data.getPatientAge())
                .setText(R.id.tv_hospitalname,TextUtils.isEmpty( data.getAttendingDoctorWorkHospitalName()) ? data.getAttedingDoctorHospitalName():data.getAttendingDoctorWorkHospitalName())
                .setText(R.id.tv_referralinfo, "首诊医生：" + data.getFirstDoctorName()+ "   " + data.getFirstDoctorHospitalName())
                .setText(R.id.tv_timer, data.getCreateTimeStr())
                .setText(R.id.tv_num, "")
                .setText(R.id.tv_attendtimer,data.getVisitTimeRemark() == null ? "" : data.getVisitTimeRemark())
                .setVisibileG(!data.isIsHadViewedModify(), R.id.tv_num);
        // Reading the text back after setText decides the hospital line: it is GONE if both names
        // were empty and VISIBLE otherwise, whatever isIsShowAttendingRelativeInfo returned.
        if (TextUtils.isEmpty(((TextView) holders.findView(R.id.tv_hospitalname)).getText())){
            holders.findView(R.id.tv_hospitalname).setVisibility(View.GONE);
        }else {
            holders.findView(R.id.tv_hospitalname).setVisibility(View.VISIBLE);
        }
        TextView statusText = (TextView) holders.findView(R.id.tv_statusmsg);
        statusText.setText(data.getOrderStatusName());
        // An empty colour keeps the text's colour; otherwise it must be a valid colour string such
        // as "#FF695C", since parseColor throws otherwise.
        if (!TextUtils.isEmpty(data.getOrderStatusColor())) {
            statusText.setTextColor(Color.parseColor(data.getOrderStatusColor()));
        }
        holders.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = ReferalDetailActivity.getIntent(getContext(),"TYPE_TREAMENT",data.getTransferTreatmentOrderId());
                startActivity(intent);
            }
        }, R.id.rl_content);
    }
}
