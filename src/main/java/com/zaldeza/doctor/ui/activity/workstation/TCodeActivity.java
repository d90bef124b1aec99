/*
 * Opens a screen that only inflates activity_tcode on top of the shared base activity, with no
 * views bound or logic of its own.
 */
package com.zaldeza.doctor.ui.activity.workstation;

import android.os.Bundle;

import com.zaldeza.doctor.R;
import com.zaldeza.doctor.ui.activity.base.UDoctorBaseActivity;

public class TCodeActivity extends UDoctorBaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tcode);
    }
}
