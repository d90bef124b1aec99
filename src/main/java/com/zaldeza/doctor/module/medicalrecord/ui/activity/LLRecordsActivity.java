/*
 * Activity that, after the base class setup, only inflates the activity_llrecords layout and holds
 * no further logic or state.
 */
package com.zaldeza.doctor.module.medicalrecord.ui.activity;

import android.os.Bundle;

import com.zaldeza.doctor.R;
import com.zaldeza.doctor.ui.activity.base.UDoctorBaseActivity;

public class LLRecordsActivity extends UDoctorBaseActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_llrecords);
    }
}
