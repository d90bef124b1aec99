/*
 * Shows follow-up cases as two swipeable pages under two tabs. onCreate binds the views, builds
 * two ReferralFragment pages with the labels "随访中" and "已完成", gives them to a HomeMAdapter on the
 * ViewPager, and links the pager to the UTabLayout. The tabs get the same two labels in the same
 * order, so tab index and page index match.
 */
package com.zaldeza.doctor.ui.activity.workstation;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zaldeza.basecommon.adapter.BaseViewPagerListener;
import com.zaldeza.basecommon.widget.UTabLayout;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.ui.activity.base.UDoctorBaseActivity;
import com.zaldeza.doctor.ui.adpater.HomeMAdapter;
import com.zaldeza.doctor.ui.fragment.ReferralFragment;
import com.zaldeza.doctor.ui.view.DTitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * 随访
 */

public class FollowActivity extends UDoctorBaseActivity {
    @BindView(R.id.statusview) View statusview;
    @BindView(R.id.iv_add) ImageView ivAdd;
    @BindView(R.id.titleview) DTitleView titleview;
    @BindView(R.id.utablayout)
    UTabLayout utablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    private HomeMAdapter homeMAdapter;
    /**
     * Pages in display order: index 0 is the in-progress list and index 1 the completed list.
     */
    private List<Fragment> fragments = new ArrayList<>();

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_follow);
        ButterKnife.bind(this);
        titleview.setBackListner(new View.OnClickListener() {
            @Override public void onClick(View v) {
                finish();
            }
        });
        utablayout.setTabs("随访中","已完成");
        fragments.add(ReferralFragment.newInstance("随访中"));
        fragments.add(ReferralFragment.newInstance("已完成"));
        homeMAdapter = new HomeMAdapter(getSupportFragmentManager(),fragments);
        viewpager.setAdapter(homeMAdapter);
        // With only two pages, a limit of 2 keeps both fragments alive instead of recreating one
        // on each swipe.
        viewpager.setOffscreenPageLimit(2);
        utablayout.setViewPager(viewpager);

        viewpager.addOnPageChangeListener(new BaseViewPagerListener(){
            // Selecting the tab at the new page index keeps the highlighted tab in step when the
            // user swipes instead of tapping.
            @Override public void onPageSelected(int position) {
                utablayout.getTablayout().getTabAt(position).select();
            }
        });
    }
}
