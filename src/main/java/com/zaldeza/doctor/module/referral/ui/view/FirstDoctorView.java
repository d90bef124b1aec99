/*
 * Displays the referring first doctor's name and hospital from the attending-doctor order
 * response. The layout is inflated into this view and ButterKnife fills its two text fields, so
 * setData works only after construction has bound them.
 */
package com.zaldeza.doctor.module.referral.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zaldeza.doctor.R;
import com.zaldeza.doctor.module.referral.api.response.GetAttendingDoctorTransferTreatmentOrderResponse;

public class FirstDoctorView extends LinearLayout {
   private View view;
    @BindView(R.id.tv_firstdoctorname)
    TextView tvFirstdoctorname;
    @BindView(R.id.tv_firstdoctorhospital)
    TextView tvFirstdoctorhospital;

    public FirstDoctorView(Context context) {
        this(context, null);
    }

    public FirstDoctorView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public FirstDoctorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // All constructors reach this one, so inflation and binding happen however the view is
        // created.
        view = LayoutInflater.from(context).inflate(R.layout.item_firstdoctorview, this);
        ButterKnife.bind(this, view);
    }

    /**
     * Copies the two strings straight into the text views; a null bean throws before either one
     * changes.
     */
    public void setData(GetAttendingDoctorTransferTreatmentOrderResponse.DetailBean.FistDoctorBean fistDoctor) {
       tvFirstdoctorname.setText(fistDoctor.getFirstDoctorName());
        tvFirstdoctorhospital.setText(fistDoctor.getFirstDoctorHopitalName());
    }
}
