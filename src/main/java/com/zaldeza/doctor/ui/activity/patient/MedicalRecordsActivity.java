/*
 * Displays the activity_medical_records layout on creation, relying on UDoctorBaseActivity for any
 * shared setup run by super.onCreate.
 */
package com.zaldeza.doctor.ui.activity.patient;

import android.os.Bundle;

import com.zaldeza.doctor.R;
import com.zaldeza.doctor.ui.activity.base.UDoctorBaseActivity;

public class MedicalRecordsActivity extends UDoctorBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_medical_records);
    }
}
