/*
 * Sets activity_record_list as the content view after the base activity's onCreate runs, and does
 * nothing further.
 */
package com.zaldeza.doctor.ui.activity.mine;

import android.os.Bundle;

import com.zaldeza.doctor.R;
import com.zaldeza.doctor.ui.activity.base.UDoctorBaseActivity;

public class RecordListActivity extends UDoctorBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_record_list);
    }
}
