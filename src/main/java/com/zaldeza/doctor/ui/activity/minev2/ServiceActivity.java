/*
 * Shows the activity_service layout when the screen is created and adds no behaviour beyond what
 * AppCompatActivity provides.
 */
package com.zaldeza.doctor.ui.activity.minev2;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.zaldeza.doctor.R;

public class ServiceActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service);
    }
}
