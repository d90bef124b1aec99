/*
 * Inflates a layout holding a WebView, a title view and several text views, and binds them to
 * fields; onCreate does nothing else, so no page is loaded and no click handling is attached here.
 */
package com.zaldeza.doctor.module.web.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zaldeza.doctor.R;
import com.zaldeza.doctor.ui.activity.base.UDoctorBaseActivity;
import com.zaldeza.doctor.ui.view.DTitleView;

public class HomeBookWebActivity extends UDoctorBaseActivity {

    @BindView(R.id.statusview)
    View statusview;
    @BindView(R.id.tv_test)
    TextView tvTest;
    @BindView(R.id.titleview)
    DTitleView titleview;
    @BindView(R.id.home_breed_time_web)
    WebView homeBreedTimeWeb;
    @BindView(R.id.book_collect)
    TextView bookCollect;
    @BindView(R.id.book_share)
    TextView bookShare;
    @BindView(R.id.look_pdf)
    TextView lookPdf;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_book_web);
        // Binding has to come after setContentView because each annotated id is looked up in the
        // inflated layout.
        ButterKnife.bind(this);
    }
}
