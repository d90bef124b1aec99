/*
 * Binds the first doctor's transfer order rows into R.layout.item_onlinerefrealv2, showing the
 * patient, the attending doctor with the work hospital in brackets, the creation time and the
 * order status. tv_num is blanked, and its visibility follows isIsHadViewedModify directly. A tap
 * on ll_content opens ReferalDetailActivity with no extras added here.
 */
package com.zaldeza.doctor.module.referral.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.zaldeza.basecommon.adapter.CommonRecylerAdapter;
import com.zaldeza.basecommon.viewholders.ViewHolders;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.module.referral.api.response.GetGridFirstDoctorViewTransferTreatmentOrderResponse;
import com.zaldeza.doctor.module.referral.ui.activity.ReferalDetailActivity;

import java.util.List;

public class ReferralOnLineAdapterv2 extends CommonRecylerAdapter<GetGridFirstDoctorViewTransferTreatmentOrderResponse.RowsBean> {
    public ReferralOnLineAdapterv2(int layoutId, Context context, List<GetGridFirstDoctorViewTransferTreatmentOrderResponse.RowsBean> datas) {
        super(R.layout.item_onlinerefrealv2, context, datas);
    }

    @Override
    protected void convert(ViewHolders holders, int position, View view, GetGridFirstDoctorViewTransferTreatmentOrderResponse.RowsBean data) {
        holders.setText(R.id.tv_personname, data.getPatientName())
                .setText(R.id.tv_personinfo, data.getPatientSex() + "  " + data.getPatientAge())
                .setText(R.id.tv_hospitalname, data.getAttendingDoctorWorkHospitalName())
                .setText(R.id.tv_referralinfo, "接诊医生：" + data.getAttendingDoctorName() + "(" + data.getAttendingDoctorWorkHospitalName() + ")")
                .setText(R.id.tv_timer, data.getCreateTimeStr())
                .setText(R.id.tv_num, "")
                .setVisibileG(data.isIsHadViewedModify(), R.id.tv_num);
        TextView statusText = (TextView) holders.findView(R.id.tv_statusmsg);
        statusText.setText(data.getOrderStatusName());
        // status is set to 1 on every bind, so the first case runs and the status text is always
        // drawn in #FF695C. Cases 2 and 3 would give #9FA2A6 and #4BD763.
        int status=1;
        switch (status)
        {
            case 1:
                statusText.setTextColor(Color.parseColor("#FF695C"));
                break;
            case 2:
                statusText.setTextColor(Color.parseColor("#9FA2A6"));
                break;
            case 3:
                statusText.setTextColor(Color.parseColor("#4BD763"));
                break;
        }
        // The Intent is built from the activity class alone, not through getIntent, so no order id
        // or mode is passed.
        holders.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getContext(), ReferalDetailActivity.class));
            }
        }, R.id.ll_content);
    }
}
