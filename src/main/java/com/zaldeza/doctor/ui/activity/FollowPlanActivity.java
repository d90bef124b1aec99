/*
 * Shows a follow-up plan as a ListView framed by an inflated header and footer, with rows from
 * FollowPlanAdapter. onCreate binds the views, attaches the header and footer, sets the adapter,
 * and then calls initData. initData fills the followPlanBeans field with four identical
 * FollowPlanBean entries (0, "2天", "回我信息") and hands that list to the adapter's addData.
 */
package com.zaldeza.doctor.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zaldeza.doctor.R;
import com.zaldeza.doctor.bean.FollowPlanBean;
import com.zaldeza.doctor.ui.activity.base.UDoctorBaseActivity;
import com.zaldeza.doctor.ui.adpater.FollowPlanAdapter;
import com.zaldeza.doctor.ui.view.DTitleView;
import com.zaldeza.doctor.ui.view.workstation.SettingPlanView;

import java.util.ArrayList;
import java.util.List;

public class FollowPlanActivity extends UDoctorBaseActivity {

    @BindView(R.id.statusview)
    FrameLayout statusview;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.titleview)
    DTitleView titleview;
    @BindView(R.id.listview)
    ListView listview;
    SettingPlanView settingview;
    private View headView;
    private View footView;
    private FollowPlanAdapter followPlanAdapter;
    private List<FollowPlanBean> followPlanBeans = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_follow_plan);
        ButterKnife.bind(this);
        //添加头部和尾部视图
        headView = LayoutInflater.from(this).inflate(R.layout.item_headview, null, false);
        footView = LayoutInflater.from(this).inflate(R.layout.item_footview, null, false);
        // Header and footer go in before setAdapter, which keeps this working on older platform
        // versions that reject headers added after an adapter is set.
        listview.addHeaderView(headView);
        listview.addFooterView(footView);
        followPlanAdapter = new FollowPlanAdapter(this);
        listview.setAdapter(followPlanAdapter);
        // initData must follow the adapter's creation, since it pushes the entries straight into
        // followPlanAdapter.
        initData();
    }

    private void initData() {
        followPlanBeans.add(new FollowPlanBean(0, "2天", "回我信息"));
        followPlanBeans.add(new FollowPlanBean(0, "2天", "回我信息"));
        followPlanBeans.add(new FollowPlanBean(0, "2天", "回我信息"));
        followPlanBeans.add(new FollowPlanBean(0, "2天", "回我信息"));
        followPlanAdapter.addData(followPlanBeans);
    }
}
