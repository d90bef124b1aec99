/*
 * Shows the activity_contact_patients layout on the base activity and adds no behaviour of its
 * own.
 */
package com.zaldeza.doctor.ui.activity;

import android.os.Bundle;

import com.zaldeza.doctor.R;
import com.zaldeza.doctor.ui.activity.base.UDoctorBaseActivity;

/**
 * 联系患者
 */
public class ContactPatientsActivity extends UDoctorBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_patients);
    }
}
