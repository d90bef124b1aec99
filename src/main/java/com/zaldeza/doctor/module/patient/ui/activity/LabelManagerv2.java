/*
 * Activity that only inflates activity_label_managerv2 as its content; it binds no views and adds
 * no behaviour.
 */
package com.zaldeza.doctor.module.patient.ui.activity;

import android.os.Bundle;

import com.zaldeza.doctor.R;
import com.zaldeza.doctor.ui.activity.base.UDoctorBaseActivity;

/**
 * 标签管理
 */
public class LabelManagerv2 extends UDoctorBaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_label_managerv2);
    }
}
