/*
 * Shows the collection screen as three swipeable pages, each a separate CollectionChidFragment
 * instance, with a TabLayout tied to the ViewPager. HomeMAdapter serves the fragments from
 * fragmentList through the support fragment manager. The title bar's back action finishes the
 * activity.
 */
package com.zaldeza.doctor.ui.activity.mine;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zaldeza.doctor.R;
import com.zaldeza.doctor.ui.activity.base.UDoctorBaseActivity;
import com.zaldeza.doctor.ui.adpater.HomeMAdapter;
import com.zaldeza.doctor.ui.fragment.CollectionChidFragment;
import com.zaldeza.doctor.ui.view.DTitleView;

import java.util.ArrayList;
import java.util.List;

public class MyCollectionActivity extends UDoctorBaseActivity {


    @BindView(R.id.statusview)
    FrameLayout statusview;
    @BindView(R.id.titleview)
    DTitleView titleview;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    private HomeMAdapter homeMAdapter;
    /**
     * Filled in onCreate before the adapter is built.
     */
    private List<Fragment> fragmentList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_collection);
        ButterKnife.bind(this);
        // Three calls give three separate fragments with the same setup.
        fragmentList.add(CollectionChidFragment.newInstance());
        fragmentList.add(CollectionChidFragment.newInstance());
        fragmentList.add(CollectionChidFragment.newInstance());
        homeMAdapter = new HomeMAdapter(getSupportFragmentManager(), fragmentList);
        viewpager.setAdapter(homeMAdapter);
        // Page 0 is already the ViewPager default.
        viewpager.setCurrentItem(0);
        // The true flag makes the tabs rebuild whenever the adapter's data changes.
        tablayout.setupWithViewPager(viewpager,true);
        titleview.setBackListner(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
