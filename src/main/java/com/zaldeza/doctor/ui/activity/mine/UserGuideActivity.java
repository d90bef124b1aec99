/*
 * Sets activity_user_guide as the content view after the base activity's onCreate, with no further
 * setup.
 */
package com.zaldeza.doctor.ui.activity.mine;

import android.os.Bundle;

import com.zaldeza.doctor.R;
import com.zaldeza.doctor.ui.activity.base.UDoctorBaseActivity;

public class UserGuideActivity extends UDoctorBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_guide);
    }
}
