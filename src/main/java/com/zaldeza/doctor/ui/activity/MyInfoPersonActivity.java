/*
 * Shows a doctor's profile screen with a header filled from Intent extras and a pager with two
 * tabs. onCreate inflates the layout and binds the views before initData reads the extras, because
 * the bound fields are null until ButterKnife.bind runs. It then creates two fragments and hands
 * each the same four extras. The fragments are wrapped in a HomeMAdapter whose page titles come
 * from the titles array, and the TabLayout is linked to the ViewPager so tabs and pages stay in
 * step.
 */
package com.zaldeza.doctor.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zaldeza.basecommon.adapter.BaseViewPagerListener;
import com.zaldeza.basecommon.utils.GlideUtils;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.ui.activity.base.UDoctorBaseActivity;
import com.zaldeza.doctor.ui.adpater.HomeMAdapter;
import com.zaldeza.doctor.ui.fragment.CommentDynamicFragment;
import com.zaldeza.doctor.ui.fragment.DynamicFragment;

import java.util.ArrayList;
import java.util.List;

public class MyInfoPersonActivity extends UDoctorBaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    /**
     * The order of this list sets the tab order, so index 0 and index 1 must line up with the
     * entries in titles.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private HomeMAdapter homeMAdapter;
    private DynamicFragment dynamicFragment;
    private CommentDynamicFragment commentDynamicFragment;
    @BindView(R.id.iv_headicon)
    ImageView iv_Headicon;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_occupation)
    TextView tvOccupation;
    @BindView(R.id.tv_hospital_name)
    TextView tvHospitalName;
    @BindView(R.id.tv_department)
    TextView tvDepartment;

    /**
     * There is one title per fragment in fragmentList. getPageTitle indexes this array directly,
     * so adding a page without adding a title throws ArrayIndexOutOfBoundsException.
     */
    private String[] titles = {"动态", "发布"};

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_info_person);
        ButterKnife.bind(this);

        initData();

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyInfoPersonActivity.this.finish();
            }
        });
        dynamicFragment = DynamicFragment.newInstance();
        commentDynamicFragment= CommentDynamicFragment.newInstance();
        fragmentList.add(dynamicFragment);
        fragmentList.add(commentDynamicFragment);

        // Each extra is read again for every call, and getStringExtra returns null for a missing
        // key. The hospitalName extra goes only to the header and is passed to neither fragment.
        dynamicFragment.getDoctorData(getIntent().getStringExtra("name"),getIntent().getStringExtra("titleType"),
                getIntent().getStringExtra("department"),getIntent().getStringExtra("url"));
        commentDynamicFragment.getDoctorData(getIntent().getStringExtra("name"),getIntent().getStringExtra("titleType"),
                getIntent().getStringExtra("department"),getIntent().getStringExtra("url"));

        homeMAdapter=new HomeMAdapter(getSupportFragmentManager(),fragmentList){
            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        };
        // With two pages, a limit of 2 keeps both fragments alive while swiping, so neither is
        // destroyed and rebuilt.
        viewpager.setOffscreenPageLimit(2);
        viewpager.setAdapter(homeMAdapter);
        // This must come after setAdapter, because the tabs are built from the adapter's pages and
        // from getPageTitle.
        tablayout.setupWithViewPager(viewpager);
        // The listener body is empty, so a page change triggers nothing beyond the default tab
        // sync.
        viewpager.addOnPageChangeListener(new BaseViewPagerListener() {
            @Override
            public void onPageSelected(int position) {

            }
        });

    }

    /**
     * Fills the header from Intent extras. The avatar url is loaded circle-cropped, with
     * R.mipmap.mine_doctor_icon passed to GlideUtils together with the url.
     */
    private void initData() {
        GlideUtils.loadCircleCropImage(this,getIntent().getStringExtra("url"),iv_Headicon,R.mipmap.mine_doctor_icon);
        tvName.setText(getIntent().getStringExtra("name"));
        tvOccupation.setText(getIntent().getStringExtra("titleType"));
        tvHospitalName.setText(getIntent().getStringExtra("hospitalName"));
        tvDepartment.setText(getIntent().getStringExtra("department"));
    }
}
