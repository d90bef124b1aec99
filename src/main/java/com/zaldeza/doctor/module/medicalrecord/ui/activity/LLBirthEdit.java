/*
 * Adverse birth history editor that fills two hooks of BaseLLBirthFamilyActivity. setTitleView
 * sets the title and forwards the OssAddress, relationship and birth-history id extras with a null
 * family id. The save button calls saveBirth with the same relationship and birth-history ids.
 */
package com.zaldeza.doctor.module.medicalrecord.ui.activity;

import android.view.View;
import android.widget.TextView;

import com.zaldeza.doctor.ui.view.DTitleView;

/**
 * 描述：编辑不良生育史
 */

public class LLBirthEdit extends BaseLLBirthFamilyActivity {


    @Override
    public void setTitleView(DTitleView titleView) {
        titleview.setTextViewTitle("不良生育史");
        setOssAddress(getIntent().getStringExtra("OssAddress"), getIntent().getStringExtra("doctorPatientRelationShipId"), getIntent().getStringExtra("doctorPatientAderseBirthHistoryId"), null);
    }

    @Override
    public void setView(TextView tvSave) {
        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveBirth(getIntent().getStringExtra("doctorPatientRelationShipId"), getIntent().getStringExtra("doctorPatientAderseBirthHistoryId"));
            }
        });
    }

}
