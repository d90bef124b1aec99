/*
 * Lists the first doctor's transfer orders, one RowsBean per R.layout.item_referralv3 row. Each
 * row shows the patient's name, sex and age, the creation time, the receiving hospital and doctor
 * with fixed label prefixes, and the order status in a colour the data supplies. Tapping the
 * content area opens ReferalDetailActivity for that order in TYPE_FIRST_VIST mode.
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
import com.zaldeza.doctor.module.referral.api.response.GetGridFirstDoctorViewTransferTreatmentOrderResponse;
import com.zaldeza.doctor.module.referral.ui.activity.ReferalDetailActivity;

import java.util.List;

public class ReferralAdapterV3 extends CommonRecylerAdapter<GetGridFirstDoctorViewTransferTreatmentOrderResponse.RowsBean> {
    public ReferralAdapterV3(int layoutId, Context context, List<GetGridFirstDoctorViewTransferTreatmentOrderResponse.RowsBean> datas) {
        super(R.layout.item_referralv3, context, datas);
    }

    @Override
    protected void convert(ViewHolders holders, int position, View view, final GetGridFirstDoctorViewTransferTreatmentOrderResponse.RowsBean data) {
        // The hospital line's visibility follows whether the hospital name is empty. tv_num is
        // blanked, and its visibility is tied to the negation of isIsHadViewedModify.
        holders.setText(R.id.tv_personname, data.getPatientName())
                .setText(R.id.tv_personinfo, data.getPatientSex() + "  " + data.getPatientAge())
                .setText(R.id.tv_referralhospital, "接诊医院: " + data.getAttendingDoctorWorkHospitalName())
                .setVisibileG(!TextUtils.isEmpty(data.getAttendingDoctorWorkHospitalName()), R.id.tv_referralhospital)
                .setText(R.id.tv_timer, data.getCreateTimeStr())
                .setText(R.id.tv_num, "")
                .setText(R.id.tv_doctor, "接诊医生：" + data.getAttendingDoctorName())
                .setVisibileG(!data.isIsHadViewedModify(), R.id.tv_num);
        TextView statusText = (TextView) holders.findView(R.id.tv_statusmsg);
        statusText.setText(data.getOrderStatusName());
        // A non-empty colour must parse with Color.parseColor, as "#FF695C" does, or it throws
        // IllegalArgumentException. An empty one falls back to black so a recycled row never keeps
        // another order's colour.
        if (!TextUtils.isEmpty(data.getOrderStatusColor())) {
            statusText.setTextColor(Color.parseColor(data.getOrderStatusColor()));
        } else {
            statusText.setTextColor(Color.parseColor("#000000"));
        }

        holders.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = ReferalDetailActivity.getIntent(getContext(), "TYPE_FIRST_VIST", data.getTransferTreatmentOrderId());
                startActivity(intent);
            }
        }, R.id.rl_content);
    }
}
