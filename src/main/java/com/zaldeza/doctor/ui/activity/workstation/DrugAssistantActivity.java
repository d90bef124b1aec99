/*
 * Screen that inflates activity_drug_assistant, binds its views and sets up two independent
 * three-column grids, each with its own DrugAdapter. The back control on the title bar closes the
 * screen.
 */
package com.zaldeza.doctor.ui.activity.workstation;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zaldeza.doctor.R;
import com.zaldeza.doctor.ui.activity.base.UDoctorBaseActivity;
import com.zaldeza.doctor.ui.adpater.DrugAdapter;
import com.zaldeza.doctor.ui.view.DTitleView;

public class DrugAssistantActivity extends UDoctorBaseActivity {

    @BindView(R.id.statusview)
    View statusview;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.titleview)
    DTitleView titleview;
    @BindView(R.id.recyclerview_a)
    RecyclerView recyclerviewA;
    @BindView(R.id.recyclerview_b)
    RecyclerView recyclerviewB;

    /**
     * Two separate instances so each list has its own adapter state; sharing one would make both
     * grids show and update the same items.
     */
    private DrugAdapter drugAdaptera;
    private DrugAdapter drugAdapterb;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drug_assistant);
        ButterKnife.bind(this);
        titleview.setBackListner(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        drugAdaptera = new DrugAdapter(this);
        drugAdapterb = new DrugAdapter(this);
        // Each list needs its own layout manager instance, because one LayoutManager cannot be
        // attached to two RecyclerViews at once.
        recyclerviewA.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerviewB.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerviewA.setAdapter(drugAdaptera);
        recyclerviewB.setAdapter(drugAdapterb);
        // Turns off nested scrolling for both lists, so they do not pass scroll gestures to an
        // enclosing nested-scrolling parent.
        recyclerviewB.setNestedScrollingEnabled(false);
        recyclerviewA.setNestedScrollingEnabled(false);
        recyclerviewA.setHasFixedSize(true);
        recyclerviewB.setHasFixedSize(true);
    }
}
