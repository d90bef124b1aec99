/*
 * Shows the activity_artical_detail layout on creation; all other setup comes from
 * UDoctorBaseActivity through super.onCreate.
 */
package com.zaldeza.doctor.ui.activity.workstation;

import android.os.Bundle;

import com.zaldeza.doctor.R;
import com.zaldeza.doctor.ui.activity.base.UDoctorBaseActivity;

public class ArticalDetailActivity extends UDoctorBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_artical_detail);
    }
}
