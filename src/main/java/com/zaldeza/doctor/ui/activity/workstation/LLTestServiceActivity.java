/*
 * Shows the testing-service screen by inflating its layout; no views are bound and no data is
 * requested.
 */
package com.zaldeza.doctor.ui.activity.workstation;

import android.os.Bundle;

import com.zaldeza.doctor.R;
import com.zaldeza.doctor.ui.activity.base.UDoctorBaseActivity;

/**
 * 检测服务
 */

public class LLTestServiceActivity extends UDoctorBaseActivity {

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lltest_service);
    }
}
