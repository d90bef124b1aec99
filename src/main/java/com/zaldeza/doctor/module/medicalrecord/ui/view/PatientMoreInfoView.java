/*
 * A LinearLayout that shows the patient's phone number, occupation and remark from a
 * MedicalRecordResponse, hiding the occupation and remark rows when their text is empty. The two-
 * and three-argument constructors inflate view_moreinfo into this view and bind its views.
 * MedicalRecordPatientView calls setData with the same response it receives.
 */
package com.zaldeza.doctor.module.medicalrecord.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zaldeza.doctor.R;
import com.zaldeza.doctor.module.medicalrecord.api.response.MedicalRecordResponse;

public class PatientMoreInfoView extends LinearLayout {
    private View view;
    @BindView(R.id.et_phonenumber)
    TextView tvPhone;
    @BindView(R.id.rl_occupation)
    RelativeLayout rlOccupation;
    @BindView(R.id.et_occupation)
    TextView tvOccupation;
    @BindView(R.id.et_feedback)
    TextView tvRemark;
    @BindView(R.id.ll_remark)
    LinearLayout llRemark;

    public PatientMoreInfoView(Context context) {
        super(context);
    }

    public PatientMoreInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PatientMoreInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        view = LayoutInflater.from(context).inflate(R.layout.view_moreinfo, this);
        // bind(this) searches this view itself, which holds the children just inflated into it.
        ButterKnife.bind(this);
    }

    public void setData(MedicalRecordResponse medicalRecordResponse) {
        // The phone text is set without an emptiness check, and this method never changes its
        // visibility.
        tvPhone.setText(medicalRecordResponse.getDoctorPatientRelationShip().getMobilePhoneNo());
        // TextUtils.isEmpty treats null and "" alike, so either hides the occupation row; the
        // remark row below follows the same rule.
        if (TextUtils.isEmpty(medicalRecordResponse.getDoctorPatientRelationShip().getProfession())) {
            rlOccupation.setVisibility(GONE);
        } else {
            tvOccupation.setText(medicalRecordResponse.getDoctorPatientRelationShip().getProfession());
            rlOccupation.setVisibility(VISIBLE);
        }
        if (TextUtils.isEmpty(medicalRecordResponse.getDoctorPatientRelationShip().getRemark())) {
            llRemark.setVisibility(GONE);
        } else {
            tvRemark.setText(medicalRecordResponse.getDoctorPatientRelationShip().getRemark());
            llRemark.setVisibility(VISIBLE);
        }

    }
}
