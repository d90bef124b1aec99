/*
 * Sets up the RecyclerView form of the follow-up plan screen. onCreate binds the views, creates a
 * FollowPlanAdapterV2, and attaches it with a vertical LinearLayoutManager. initData then adds two
 * identical entries (0, "2天", "回我信息") to followPlanBeans and passes that list to the adapter's
 * addData.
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
import com.zaldeza.doctor.bean.FollowPlanBean;
import com.zaldeza.doctor.ui.activity.base.UDoctorBaseActivity;
import com.zaldeza.doctor.ui.adpater.FollowPlanAdapterV2;
import com.zaldeza.doctor.ui.view.DTitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * 随访计划
 */
public class FollowPlanActivityV2 extends UDoctorBaseActivity {


    @BindView(R.id.statusview)
    FrameLayout statusview;
    @BindView(R.id.titleview)
    DTitleView titleview;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    private FollowPlanAdapterV2 followPlanAdapterV2;
    private List<FollowPlanBean> followPlanBeans = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_follow_plan_v2);
        ButterKnife.bind(this);
        followPlanAdapterV2 = new FollowPlanAdapterV2(this);
        recycler.setAdapter(followPlanAdapterV2);
        // Without a layout manager a RecyclerView lays out no rows. Setting it right after the
        // adapter still comes before the first layout pass.
        recycler.setLayoutManager(new LinearLayoutManager(this));
        initData();


    }

    private void initData() {
        followPlanBeans.add(new FollowPlanBean(0, "2天", "回我信息"));
        followPlanBeans.add(new FollowPlanBean(0, "2天", "回我信息"));
        followPlanAdapterV2.addData(followPlanBeans);
    }

}
