/*
 * Shows a two-tab screen, with a tab strip above a ViewPager that holds one ReferralFragment per
 * tab. onCreate inflates the layout and binds the fields with ButterKnife. It then builds the
 * fragment list, hands it to HomeMAdapter and links tabs and pager in both directions:
 * setViewPager covers one direction and the page listener covers the other. The back control in
 * the title view simply finishes the activity.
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

public class RemoteconsultationActivity extends UDoctorBaseActivity {

    @BindView(R.id.statusview)
    View statusview;
    @BindView(R.id.titleview)
    DTitleView titleview;
    @BindView(R.id.utablayout)
    UTabLayout utablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    private HomeMAdapter homeMAdapter;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    /**
     * This list is filled in onCreate in tab order, so the fragment at index i must belong to tab
     * i of utablayout.
     */
    private List<Fragment> fragments = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remoteconsultation);
        ButterKnife.bind(this);
        titleview.setBackListner(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The two tab labels and the strings passed to newInstance are the same pair in the same
        // order, which keeps tab 0 paired with the first fragment and tab 1 with the second.
        utablayout.setTabs("进行中","往期会诊");
        fragments.add(ReferralFragment.newInstance("进行中"));
        fragments.add(ReferralFragment.newInstance("往期会诊"));
        homeMAdapter = new HomeMAdapter(getSupportFragmentManager(),fragments);
        viewpager.setAdapter(homeMAdapter);
        // With only two pages, a limit of 2 keeps both alive, so switching tabs does not recreate
        // either ReferralFragment.
        viewpager.setOffscreenPageLimit(2);
        utablayout.setViewPager(viewpager);
        // When the user swipes the pager, the tab at the same position is selected so the strip
        // follows the page.
        viewpager.addOnPageChangeListener(new BaseViewPagerListener() {
            @Override
            public void onPageSelected(int position) {
                utablayout.getTablayout().getTabAt(position).select();
            }
        });
    }
}
