package com.zaldeza.doctor.ui.fragment;

import android.os.Bundle;

import com.zaldeza.doctor.module.doctorcircle.ui.fragment.DoctorCircleChlidFragmentV2;

/**
 * 旧版医生圈的子页，沿用新版医生圈列表页。
 */
public class DoctorCicleChildFragment extends DoctorCircleChlidFragmentV2 {

    public static DoctorCicleChildFragment newInstance() {
        Bundle args = new Bundle();
        DoctorCicleChildFragment fragment = new DoctorCicleChildFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
