/*
 * Shows a screen built from the activity_publish layout; onCreate only inflates that layout and
 * adds no listeners or other behaviour.
 */
package com.zaldeza.doctor.module.login.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.zaldeza.doctor.R;

public class GuidePrivacyActivity extends AppCompatActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish);

    }
}
