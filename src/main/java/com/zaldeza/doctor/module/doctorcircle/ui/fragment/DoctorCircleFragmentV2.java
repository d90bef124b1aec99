/*
 * Hosts the doctor-circle screen: a tab strip in the brand color with white text over a ViewPager
 * of four child list fragments, plus a write button that opens PublishActivity. onCreateView
 * builds the fragment list, wraps it in an anonymous HomeMAdapter whose labels come from the
 * titles array, and links the tabs to the pager. Pages live in the child fragment manager, and
 * once created each one stays attached because the offscreen limit covers all other pages.
 */
package com.zaldeza.doctor.module.doctorcircle.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zaldeza.basecommon.widget.NTabLayout;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.module.doctorcircle.ui.activity.PublishActivity;
import com.zaldeza.doctor.ui.adpater.HomeMAdapter;
import com.zaldeza.doctor.ui.fragment.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class DoctorCircleFragmentV2 extends BaseFragment {


    Unbinder unbinder;
    @BindView(R.id.tablayout)
    NTabLayout tablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.statusview)
    View statusview;
    private HomeMAdapter homeMAdapter;

    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Tab labels by position; getCount uses this array's length, so it must keep the same size and
     * order as fragmentList.
     */
    private String[] titles = {"最新", "病例", "文章", "帖子"};
    private String type;
    @BindView(R.id.iv_write)
    ImageView ivWrite;

    public static DoctorCircleFragmentV2 newInstance() {
        Bundle args = new Bundle();
        DoctorCircleFragmentV2 fragment = new DoctorCircleFragmentV2();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        hideSoftKeyboard();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_doctorcirclev2, container, false);
        unbinder = ButterKnife.bind(this, view);

        tablayout.setBackgroundColor(getActivity().getResources().getColor(R.color.doctor_main));
        tablayout.setSelectedTabIndicatorColor(Color.WHITE);
        tablayout.setTabTextColors(Color.parseColor("#ffffff"), Color.parseColor("#ffffff"));//未选中字体颜色,选中字体颜色
        // Cleared first because fragmentList is a field that outlives the view; without this a
        // recreated view would append a second set of four pages.
        fragmentList.clear();
        fragmentList.add(DoctorCircleChlidFragmentV2.newInstance());
        fragmentList.add(MedicalRecordsFragment.newInstance());
        fragmentList.add(RecordsFragment.newInstance());
        fragmentList.add(PostFragment.newInstance());


        // getChildFragmentManager is used because the pages are nested inside this fragment.
        homeMAdapter = new HomeMAdapter(getChildFragmentManager(), fragmentList) {
            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];

            }

            @Override
            public int getCount() {
                return titles.length;
            }

            // Returns the instance built above rather than a new one, so position i always maps to
            // fragmentList entry i.
            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }
        };
        viewpager.setAdapter(homeMAdapter);
        // With four pages, a limit of 3 keeps every other page in range from any position, so
        // swiping never destroys a page's view.
        viewpager.setOffscreenPageLimit(3);
        // Called after setAdapter so the tabs are created from the adapter's page titles.
        tablayout.setupWithViewPager(viewpager);
        tablayout.setElevation(0);
        // MODE_FIXED spreads the four tabs across the full width instead of scrolling them.
        tablayout.setTabMode(TabLayout.MODE_FIXED);
        ivWrite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), PublishActivity.class);
                startActivity(intent);
            }
        });

        tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                type = tab.getText().toString();


            }


            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

}
