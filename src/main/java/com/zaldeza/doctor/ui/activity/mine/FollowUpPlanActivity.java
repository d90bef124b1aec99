/*
 * Shows two tabs over a ViewPager, each page a fresh FollowUpPlanFragment.newInstance result, with
 * tab labels taken from titles. The adapter subclass overrides getPageTitle, and
 * setupWithViewPager reads those titles to build the tabs. For that reason the adapter must be set
 * on the pager before the tab layout is connected.
 */
package com.zaldeza.doctor.ui.activity.mine;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zaldeza.doctor.R;
import com.zaldeza.doctor.ui.activity.base.UDoctorBaseActivity;
import com.zaldeza.doctor.ui.adpater.HomeMAdapter;
import com.zaldeza.doctor.ui.fragment.FollowUpPlanFragment;
import com.zaldeza.doctor.ui.view.DTitleView;

import java.util.ArrayList;
import java.util.List;

public class FollowUpPlanActivity extends UDoctorBaseActivity {

    @BindView(R.id.statusview)
    FrameLayout statusview;
    @BindView(R.id.titleview)
    DTitleView titleview;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.tl_tab)
    TabLayout tlTab;
    private List<Fragment> fragmentList = new ArrayList<>();

    private HomeMAdapter homeMAdapter;

    /**
     * getPageTitle indexes this array by page position, so it needs one entry per fragment in
     * fragmentList. A third page without a third title would throw ArrayIndexOutOfBoundsException.
     */
    private String[] titles = {"患者随访", "随访计划"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_follow_up_plan);
        ButterKnife.bind(this);
        fragmentList.add(FollowUpPlanFragment.newInstance());
        fragmentList.add(FollowUpPlanFragment.newInstance());
        homeMAdapter = new HomeMAdapter(getSupportFragmentManager(), fragmentList) {
            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        };
        viewpager.setAdapter(homeMAdapter);
        // Passing false means the tabs are not rebuilt automatically if the adapter's data set
        // changes later.
        tlTab.setupWithViewPager(viewpager, false);
    }
}
