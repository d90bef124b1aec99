/*
 * Shows the appointment's hospital name and visit time from either of two response beans, with
 * cancel and change buttons whose visibility the caller sets. Taps are forwarded to an
 * AllViewListener supplied through setAllViewListener together with the order id. That call must
 * come first, or taps have no effect.
 */
package com.zaldeza.doctor.module.referral.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaldeza.doctor.R;
import com.zaldeza.doctor.module.policy.api.response.GetFirstDoctorTransferTreatmentOrderDetailResponse;
import com.zaldeza.doctor.module.referral.api.response.GetAttendingDoctorTransferTreatmentOrderResponse;

public class AppointMentInfoView extends LinearLayout implements View.OnClickListener {
    TextView tvCancel;
    TextView tvUpdateappoint;
    TextView tvHospitalname;
    TextView tvAppointdate;
  private    View view;
    private GetFirstDoctorTransferTreatmentOrderDetailResponse.DetailBean.AttendingBean attending;
    private AllViewListener allViewListener;
   private String transferTreatmentOrderId;
    public AppointMentInfoView(Context context) {
        this(context,null);
    }

    public AppointMentInfoView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public AppointMentInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
         // Inflating with this view as root attaches the layout's children to this LinearLayout,
         // so the returned view is this view and the lookups below search its new children.
         view = LayoutInflater.from(context).inflate(R.layout.item_appointview, this);

        tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        tvUpdateappoint = (TextView) view.findViewById(R.id.tv_updateappoint);
        tvHospitalname = (TextView) view.findViewById(R.id.tv_hospitalname);
        tvAppointdate = (TextView) view.findViewById(R.id.tv_appointdate);
        // Both buttons share this class's onClick, which tells them apart by view id.
        tvCancel.setOnClickListener(this);
        tvUpdateappoint.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                //取消会诊

                if (allViewListener != null) {
                    allViewListener.Canceltheinterview();
                }

                break;
            case R.id.tv_updateappoint:
                //修改预约时间
                if (allViewListener != null)
                    allViewListener.ChangeReservation(transferTreatmentOrderId,"","","");
                break;
        }
    }

    public void setAllViewListener(AllViewListener allViewListener,String transferTreatmentOrderId) {
        this.allViewListener = allViewListener;
        this.transferTreatmentOrderId = transferTreatmentOrderId;
    }

    public void setData(GetFirstDoctorTransferTreatmentOrderDetailResponse.DetailBean.AttendingBean attending) {

        // Only this variant keeps the bean; a null bean throws on the first getter before any text
        // changes.
        this.attending = attending;
        tvHospitalname.setText(attending.getAttendingDoctorWorkHospitalName());
        tvAppointdate.setText(attending.getVisitTimeRemark());
    }
    public void setDataV2(GetAttendingDoctorTransferTreatmentOrderResponse.DetailBean.AttendingBean  attending) {

        tvHospitalname.setText(attending.getAttendingDoctorWorkHospitalName());
        tvAppointdate.setText(attending.getVisitTimeRemark());
    }

    /**
     * 是否能修改
     * @param isEnableModifyAttending
     */
    public void setIsEnableModifyAttending(boolean isEnableModifyAttending) {
        // GONE frees the space the button took in the layout, unlike INVISIBLE.
        if (isEnableModifyAttending){
            tvUpdateappoint.setVisibility(VISIBLE);
        }else{
            tvUpdateappoint.setVisibility(GONE);
        }
    }

    /**
     * 是否能取消专家
     * @param isEnableCancelAttend
     */
    public void setIsEnableCancelAttend(boolean isEnableCancelAttend) {
        if (isEnableCancelAttend){
            tvCancel.setVisibility(VISIBLE);
        }else{
            tvCancel.setVisibility(GONE);
        }
    }
}
