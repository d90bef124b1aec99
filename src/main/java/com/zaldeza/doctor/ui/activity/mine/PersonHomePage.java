/*
 * Shows a profile page above a tabbed pager of two fragment pages, with a compact title bar in the
 * header that fades in as the app bar collapses. onCreate sets the layout and binds the annotated
 * view fields. It then ties the fade to the app bar's scroll offset, fills the fragment list,
 * hands it to a HomeMAdapter on the pager and links the tab strip to the pager. The fields below
 * are written during ButterKnife.bind and stay null before it.
 */
package com.zaldeza.doctor.ui.activity.mine;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zaldeza.doctor.R;
import com.zaldeza.doctor.ui.activity.base.UDoctorBaseActivity;
import com.zaldeza.doctor.ui.adpater.HomeMAdapter;
import com.zaldeza.doctor.ui.fragment.MyReleaseFragment;
import com.zaldeza.doctor.ui.fragment.MyReplyFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 医生主页
 */

public class PersonHomePage extends UDoctorBaseActivity {


    @BindView(R.id.doctor_detail_icon_title)
    ImageView doctorDetailIconTitle;
    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.doctor_detail_title_ll)
    LinearLayout doctorDetailTitleLl;
    @BindView(R.id.doctor_detail_btn_guanzhu_title)
    Button doctorDetailBtnGuanzhuTitle;
    @BindView(R.id.go_home)
    LinearLayout goHome;
    @BindView(R.id.doctor_detail_icon)
    ImageView doctorDetailIcon;
    @BindView(R.id.doctor_detail_btn_guanzhu)
    Button doctorDetailBtnGuanzhu;
    @BindView(R.id.doctor_detail_name)
    TextView doctorDetailName;
    @BindView(R.id.doctor_detail_work)
    TextView doctorDetailWork;
    @BindView(R.id.doctor_detail_hosiptil_text)
    TextView doctorDetailHosiptilText;
    @BindView(R.id.doctor_detail_keshi)
    TextView doctorDetailKeshi;
    @BindView(R.id.mine_my_center_love_num)
    TextView mineMyCenterLoveNum;
    @BindView(R.id.mine_my_center_fans_num)
    TextView mineMyCenterFansNum;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.tabs)
    TabLayout tabLayout;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.home_vp_breed)
    ViewPager viewPager;
    @BindView(R.id.main_content)
    CoordinatorLayout mainContent;

    /**
     * Page order in the pager follows this list: index 0 holds the MyReleaseFragment page and
     * index 1 the MyReplyFragment page.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private HomeMAdapter homeMAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_home_page);
        // Must follow setContentView, since binding looks the ids up in the content view just set.
        ButterKnife.bind(this);
        appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset runs from 0 when fully expanded down to minus the total scroll
                // range when collapsed, so alpha runs from 0 to 1. For example, an offset of -150
                // against a range of 300 gives 0.5 and leaves the compact title half visible.
                float alpha = (float) (Math.abs(verticalOffset) *1.0)/(appBarLayout.getTotalScrollRange());
                doctorDetailTitleLl.setAlpha(alpha);
                doctorDetailBtnGuanzhuTitle.setAlpha(alpha);
            }
        });
        List<String> titles = new ArrayList<>();
        tabLayout.addTab(tabLayout.newTab().setText("我的回复"),true);
        tabLayout.addTab(tabLayout.newTab().setText("我的回复"),false);
        fragmentList.add(MyReleaseFragment.newInstance());
        fragmentList.add(MyReplyFragment.newInstance());

        homeMAdapter = new HomeMAdapter(getSupportFragmentManager(),fragmentList);
        viewPager.setAdapter(homeMAdapter);
        // Opens on index 0, the MyReleaseFragment page.
        viewPager.setCurrentItem(0);
        // Linked after the adapter is set, so selecting a tab switches pages and swiping the pager
        // moves the selected tab.
        tabLayout.setupWithViewPager(viewPager);


    }
}
