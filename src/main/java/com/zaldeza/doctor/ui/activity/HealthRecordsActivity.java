/*
 * Shows a patient's health records as tabs in a ViewPager. onCreate chooses two or three tab
 * titles from the "sex" extra and creates the fragments. It gives each fragment that is used the
 * "PatientFamilyMemberId" extra, then builds a HomeMAdapter whose page titles come from titles.
 * The fragment list and titles must stay the same length, since getPageTitle indexes titles by
 * pager position.
 */
package com.zaldeza.doctor.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zaldeza.basecommon.widget.NTabLayout;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.ui.activity.base.UDoctorBaseActivity;
import com.zaldeza.doctor.ui.adpater.HomeMAdapter;
import com.zaldeza.doctor.ui.fragment.BriefhistoryFragment;
import com.zaldeza.doctor.ui.fragment.HealthRecordFragment;
import com.zaldeza.doctor.ui.fragment.InspectionManualFragment;
import com.zaldeza.doctor.ui.view.DTitleView;

import java.util.ArrayList;
import java.util.List;

public class HealthRecordsActivity extends UDoctorBaseActivity {


    @BindView(R.id.statusview)
    FrameLayout statusview;
    @BindView(R.id.titleview)
    DTitleView titleview;
    @BindView(R.id.tablayout)
    NTabLayout tablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    private HealthRecordFragment healthRecordFragment;
    private BriefhistoryFragment briefhistoryFragment;
    private InspectionManualFragment inspectionManualFragment;
    private List<Fragment> fragmentList = new ArrayList<>();
    private HomeMAdapter homeMAdapter;
    private String[] titles = {"个人信息", "简要病史","产检手册"};

    /**
     * 传入id 进行数据获取
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_records);
        ButterKnife.bind(this);
        // A missing "sex" extra makes getStringExtra return null, and equals would then throw
        // NullPointerException. "男" (male) cuts the tabs to two; any other value keeps all three.
        if (getIntent().getStringExtra("sex").equals("男")) {
            titles = new String[]{"个人信息", "简要病史"};
        }
        healthRecordFragment = HealthRecordFragment.newInstance();
        briefhistoryFragment = BriefhistoryFragment.newInstance();
        // The manual fragment is always created, but it is added and given an id only when three
        // tabs remain.
        inspectionManualFragment = InspectionManualFragment.newInstance();
        fragmentList.add(healthRecordFragment);
        fragmentList.add(briefhistoryFragment);
        // titles.length equals 3 exactly when sex is not "男". For example, with "男" the list holds
        // 2 fragments and titles holds 2 strings, so the lengths match.
        if (titles.length==3){
            fragmentList.add(inspectionManualFragment);
            inspectionManualFragment.setDiseaseHistoryId(getIntent().getStringExtra("PatientFamilyMemberId"));
        }
        healthRecordFragment.setData(getIntent().getStringExtra("PatientFamilyMemberId"));
        briefhistoryFragment.setDiseaseHistoryId(getIntent().getStringExtra("PatientFamilyMemberId"));
        homeMAdapter = new HomeMAdapter(getSupportFragmentManager(),fragmentList) {

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                // The position stays within titles only because the fragment list was built to the
                // same length.
                return titles[position];
            }
        };
        viewpager.setAdapter(homeMAdapter);
        // A limit of 3 reaches past every other page in a pager of at most three, so each fragment
        // stays alive once created and switching tabs never rebuilds it.
        viewpager.setOffscreenPageLimit(3);
        tablayout.setupWithViewPager(viewpager);
        //设置阴影效果
        tablayout.setElevation(0);
    }

}
