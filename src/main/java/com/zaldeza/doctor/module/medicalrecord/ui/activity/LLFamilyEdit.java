/*
 * Family genetic disease history editor that fills two hooks of BaseLLBirthFamilyActivity.
 * setTitleView sets the title and passes the OssAddress and relationship extras, a null birth id
 * and the family-history id. The save button calls saveFamily with the relationship and
 * family-history ids.
 */
package com.zaldeza.doctor.module.medicalrecord.ui.activity;

import android.view.View;
import android.widget.TextView;

import com.zaldeza.doctor.ui.view.DTitleView;

/**
 * 描述：编辑家族遗传病史
 */

public class LLFamilyEdit extends BaseLLBirthFamilyActivity {


    @Override
    public void setTitleView(DTitleView titleView) {
        titleview.setTextViewTitle("家族遗传病史");
        setOssAddress(getIntent().getStringExtra("OssAddress"), getIntent().getStringExtra("doctorPatientRelationShipId"), null, getIntent().getStringExtra("doctorPatientFamilyGeneticDiseaseHistoryId"));
    }

    @Override
    public void setView(TextView tvSave) {
        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveFamily(getIntent().getStringExtra("doctorPatientRelationShipId"),getIntent().getStringExtra("doctorPatientFamilyGeneticDiseaseHistoryId"));
            }
        });
    }

}
