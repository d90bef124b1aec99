/*
 * Shows the search screen. onCreate binds the views, makes the title's back action finish the
 * activity, and attaches an LLSearchAdpater to a vertical list. It then switches the RootLayout
 * straight to its content view. No network request is made in this class.
 */
package com.zaldeza.doctor.ui.activity.workstation;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zaldeza.basecommon.view.RootLayout;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.ui.activity.base.UDoctorBaseActivity;
import com.zaldeza.doctor.ui.adpater.LLSearchAdpater;
import com.zaldeza.doctor.ui.view.DTitleView;

/**
 * 搜索
 */

public class LLSearchActivity extends UDoctorBaseActivity {
    @BindView(R.id.statusview)
    View statusview;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.titleview)
    DTitleView titleview;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.rootlayout)
    RootLayout rootlayout;
    private LLSearchAdpater llSearchAdpater;
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_llsearch);
        ButterKnife.bind(this);
        titleview.setBackListner(new View.OnClickListener() {
            @Override public void onClick(View v) {
                finish();
            }
        });
        llSearchAdpater = new LLSearchAdpater(this);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(llSearchAdpater);
        // Tells RecyclerView that adapter changes never alter its own size, so it can skip
        // re-measuring itself.
        recyclerview.setHasFixedSize(true);
        // RootLayout picks the child to display by this name; "contentView" is the same key other
        // screens use to show their loaded list.
        rootlayout.showView("contentView");
    }
}
