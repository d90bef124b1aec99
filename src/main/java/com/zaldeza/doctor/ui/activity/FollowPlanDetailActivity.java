/*
 * Sets up the follow-up plan detail screen. onCreate binds the views from
 * activity_follow_plan_detail2, then gives the RecyclerView a vertical LinearLayoutManager and a
 * new FollowPlanDetailAdapter. This class passes the adapter no data.
 */
package com.zaldeza.doctor.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zaldeza.doctor.R;
import com.zaldeza.doctor.ui.activity.base.UDoctorBaseActivity;
import com.zaldeza.doctor.ui.adpater.FollowPlanDetailAdapter;
import com.zaldeza.doctor.ui.view.DTitleView;

public class FollowPlanDetailActivity extends UDoctorBaseActivity {

    @BindView(R.id.statusview)
    FrameLayout statusview;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.titleview)
    DTitleView titleview;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    private FollowPlanDetailAdapter followPlanDetailAdapter;
    @BindView(R.id.tv_editplan)
    TextView tvEditplan;
    @BindView(R.id.tv_outplan)
    TextView tvOutplan;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_follow_plan_detail2);
        ButterKnife.bind(this);

        followPlanDetailAdapter = new FollowPlanDetailAdapter(this);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(followPlanDetailAdapter);
        // Declares that adapter changes never resize the RecyclerView itself, so it can skip
        // measuring itself again when items change.
        recycler.setHasFixedSize(true);
    }
}
