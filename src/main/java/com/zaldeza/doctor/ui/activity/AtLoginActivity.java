/*
 * Shows the activity_at_login layout on top of the shared base activity setup, with no further
 * logic.
 */
package com.zaldeza.doctor.ui.activity;

import android.os.Bundle;

import com.zaldeza.doctor.R;
import com.zaldeza.doctor.ui.activity.base.UDoctorBaseActivity;

public class AtLoginActivity extends UDoctorBaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_at_login);
    }
}
