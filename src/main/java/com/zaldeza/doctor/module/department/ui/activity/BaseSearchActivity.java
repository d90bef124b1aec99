/*
 * Activity base for search screens; onCreate only forwards to the inherited base activity, so
 * subclasses get that behaviour unchanged.
 */
package com.zaldeza.doctor.module.department.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.zaldeza.doctor.ui.activity.base.UDoctorBaseActivity;

/**
 * 搜索基类
 */
public class BaseSearchActivity extends UDoctorBaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }



}
