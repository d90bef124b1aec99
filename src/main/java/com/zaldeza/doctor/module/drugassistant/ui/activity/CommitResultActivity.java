/*
 * Result screen that only sets its layout and binds three views with ButterKnife; this class
 * attaches no listeners or data.
 */
package com.zaldeza.doctor.module.drugassistant.ui.activity;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zaldeza.doctor.R;
import com.zaldeza.doctor.ui.activity.base.UDoctorBaseActivity;
import com.zaldeza.doctor.ui.view.DTitleView;

public class CommitResultActivity extends UDoctorBaseActivity {
    @BindView(R.id.titleview)
    DTitleView titleview;
    @BindView(R.id.tv_returnhomepage)
    TextView tvReturnhomepage;
    @BindView(R.id.statusview)
    FrameLayout statusview;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView comes before ButterKnife.bind because binding looks the ids up in the
        // activity's inflated view tree.
        setContentView(R.layout.activity_commit_result);
        ButterKnife.bind(this);
    }
}
