/*
 * Screen for adding a consultation hospital. It loads its layout, sets the title, and places a
 * white "保存" text label with a click listener into the toolbar's title view.
 */
package com.zaldeza.doctor.ui.activity.mine;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zaldeza.doctor.R;
import com.zaldeza.doctor.ui.activity.base.BaseToolbarActivity;

public class LicensedHospitalDetailActivity extends BaseToolbarActivity {
    TextView textView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_licensed_hospital_detail);
        setTitle("添加面诊医院");
        textView = new TextView(this);
        textView.setLayoutParams(getLayoutParams());
        textView.setText("保存");
        // The size is 16 in scaled pixels, the default unit for this call.
        textView.setTextSize(16);
        textView.setTextColor(Color.WHITE);
        getTitleview().addView(textView);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }
}
