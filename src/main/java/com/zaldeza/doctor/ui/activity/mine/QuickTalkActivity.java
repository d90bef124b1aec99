/*
 * Shows a screen with a title view and an add icon. onCreate sets the layout, binds the three
 * annotated fields, then makes the title view's back listener close this screen and the add icon
 * open QuickEditActivity.
 */
package com.zaldeza.doctor.ui.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zaldeza.doctor.R;
import com.zaldeza.doctor.ui.activity.base.UDoctorBaseActivity;
import com.zaldeza.doctor.ui.view.DTitleView;

/**
 * 快速会话
 */

public class QuickTalkActivity extends UDoctorBaseActivity {

    @BindView(R.id.statusview)
    FrameLayout statusview;
    @BindView(R.id.titleview)
    DTitleView titleview;
    @BindView(R.id.iv_add)
    ImageView ivAdd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quick_talk);
        // Both listeners below use fields filled here, so this call must come after setContentView
        // and before the listeners are set.
        ButterKnife.bind(this);


        titleview.setBackListner(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                QuickTalkActivity.this.finish();
            }
        });

        ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The new screen stacks on top of this one, so finishing it comes back here.
                startActivity(new Intent(QuickTalkActivity.this,QuickEditActivity.class));
            }
        });
    }

}
