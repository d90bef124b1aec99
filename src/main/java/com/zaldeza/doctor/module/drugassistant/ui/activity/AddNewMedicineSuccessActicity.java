/*
 * Confirmation screen shown after a medicine is submitted. onCreate sets the layout and binds the
 * title and back button with ButterKnife, and the button only finishes the activity;
 * AddNewMedicineActicity finishes itself when it opens this screen.
 */
package com.zaldeza.doctor.module.drugassistant.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zaldeza.doctor.R;
import com.zaldeza.doctor.ui.activity.base.UDoctorBaseActivity;
import com.zaldeza.doctor.ui.view.DTitleView;

public class AddNewMedicineSuccessActicity  extends UDoctorBaseActivity{

    @BindView(R.id.titleview)
    DTitleView titleview;
    @BindView(R.id.btn_back)
    Button btnBack;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_new_medicine_s);
        ButterKnife.bind(this);
        // The listener is set after ButterKnife.bind, because btnBack is null before binding.
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
