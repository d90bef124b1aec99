/*
 * Presents the account security screen with a phone row, qq and wx rows, and a title bar whose
 * back action finishes the activity. onCreate inflates the layout, binds views and registers the
 * back listener. It then installs a slide-from-bottom transition as the window's enter transition.
 */
package com.zaldeza.doctor.ui.activity.mine;

import android.os.Bundle;
import android.transition.Transition;
import android.transition.TransitionInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zaldeza.doctor.R;
import com.zaldeza.doctor.ui.activity.base.UDoctorBaseActivity;
import com.zaldeza.doctor.ui.view.DTitleView;

public class AccountSecurityActivity extends UDoctorBaseActivity {
    @BindView(R.id.statusview)
    FrameLayout statusview;
    @BindView(R.id.titleview)
    DTitleView titleview;
    @BindView(R.id.health_phone_edit)
    TextView healthPhoneEdit;
    @BindView(R.id.image_right_qq)
    ImageView imageRightQq;
    @BindView(R.id.bind_qq_edit)
    TextView bindQqEdit;
    @BindView(R.id.health_qq_rl)
    RelativeLayout healthQqRl;
    @BindView(R.id.image_right_wx)
    ImageView imageRightWx;
    @BindView(R.id.health_wx_edit)
    TextView healthWxEdit;
    @BindView(R.id.health_wx_rl)
    RelativeLayout healthWxRl;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_security);
        ButterKnife.bind(this);
        // The title bar's back control finishes the activity, removing this screen from the back
        // stack.
        titleview.setBackListner(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setupWindowAnimations();

    }

    /**
     * Inflates the transition from resources and sets it as the window's enter transition, which
     * applies when this screen is brought in by an activity transition.
     */
    private void setupWindowAnimations() {
        Transition slide = TransitionInflater.from(this).inflateTransition(R.transition.slide_from_bottom);
        getWindow().setEnterTransition(slide);
    }

}
