package com.zaldeza.doctor.module.referral.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zaldeza.basecommon.adapter.BaseViewPagerListener;
import com.zaldeza.basecommon.view.RootLayout;
import com.zaldeza.basecommon.widget.UTabLayout;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.module.referral.api.actionentity.GetTransferTreatmentDoctorPermissionAndViewModify;
import com.zaldeza.doctor.module.referral.api.response.GetTransferTreatmentDoctorPermissionAndViewModifyResponse;
import com.zaldeza.doctor.module.referral.ui.fragment.NewReferralFragment;
import com.zaldeza.doctor.module.referral.ui.fragment.ReferralFragmentv3;
import com.zaldeza.doctor.net.ActionException;
import com.zaldeza.doctor.net.HttpManager;
import com.zaldeza.doctor.net.callback.BaseCallBack;
import com.zaldeza.doctor.ui.activity.base.UDoctorBaseActivity;
import com.zaldeza.doctor.ui.activity.workstation.InitiationreferralActivity;
import com.zaldeza.doctor.ui.adpater.HomeMAdapter;
import com.zaldeza.doctor.ui.view.DTitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * 在线转诊
 */

public class OnlinereferralActivity extends UDoctorBaseActivity {
    @BindView(R.id.statusview)
    View statusview;
    @BindView(R.id.titleview)
    DTitleView titleview;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.utablayout)
    UTabLayout utablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.rootlayout)
    RootLayout rootlayout;
    private HomeMAdapter homeMAdapter;
    private List<Fragment> fragments = new ArrayList<>();

    /**
     * Runs after onCreate on first start and again on every return, so the red points are fetched
     * again whenever the screen comes back. On first start this sends a second request alongside
     * the one from onCreate.
     */
    @Override
    protected void onResume() {
        super.onResume();

        HttpManager.getInstance().asyncPost(null, new GetTransferTreatmentDoctorPermissionAndViewModify(),
                new BaseCallBack<GetTransferTreatmentDoctorPermissionAndViewModifyResponse>() {

                    @Override
                    public void onResult(GetTransferTreatmentDoctorPermissionAndViewModifyResponse response, String message, int code) {
                        // Any exception here, including one from a null response, is dropped, and
                        // the red points keep their previous state.
                        try {
                            // Point 0 follows the attending-doctor flag and point 1 the
                            // first-doctor flag. These indices must match the tab order set in
                            // onCreate.
                            if (response.isIsAsAttendingDoctorHadViewedAllModify()) {
                                utablayout.setVisRedPoint(0, View.INVISIBLE);
                            } else {
                                utablayout.setVisRedPoint(0, View.VISIBLE);
                            }
                            if (response.isIsAsFirstDoctorHadViewedAllModify()) {
                                utablayout.setVisRedPoint(1, View.INVISIBLE);
                            } else {
                                utablayout.setVisRedPoint(1, View.VISIBLE);
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onlinereferral);
        ButterKnife.bind(this);
        HttpManager.getInstance().asyncPost(null, new GetTransferTreatmentDoctorPermissionAndViewModify(),
                new BaseCallBack<GetTransferTreatmentDoctorPermissionAndViewModifyResponse>() {

                    @Override
                    public void onError(ActionException e, GetTransferTreatmentDoctorPermissionAndViewModifyResponse response) {
                        super.onError(e, response);
                        // A failed request shows the empty view. A successful result with a null
                        // response leaves the view unchanged.
                        rootlayout.showView("emptyView");
                    }

                    @Override
                    public void onResult(GetTransferTreatmentDoctorPermissionAndViewModifyResponse response, String message, int code) {
                        if (response != null) {
                            rootlayout.showView("contentView");
                            utablayout.setVisibility(View.VISIBLE);
                            utablayout.setTabs("转诊申请", "协助转诊");
                            // Cleared first so that a repeated result does not append a second
                            // pair of fragments.
                            fragments.clear();
                            // Fragment order must match the tab titles and the red-point indices:
                            // page 0 goes with the first title, page 1 with the second.
                            fragments.add(NewReferralFragment.newInstance());
                            fragments.add(ReferralFragmentv3.newInstance());
                            homeMAdapter = new HomeMAdapter(getSupportFragmentManager(), fragments);
                            viewpager.setAdapter(homeMAdapter);
                            // With only two pages, any limit of 1 or more keeps both pages alive,
                            // so 3 has the same effect as 1 here.
                            viewpager.setOffscreenPageLimit(3);
                            utablayout.setViewPager(viewpager);
                            if (response.isIsAsAttendingDoctorHadViewedAllModify()) {
                                utablayout.setVisRedPoint(0, View.INVISIBLE);
                            } else {
                                utablayout.setVisRedPoint(0, View.VISIBLE);
                            }
                            if (response.isIsAsFirstDoctorHadViewedAllModify()) {
                                utablayout.setVisRedPoint(1, View.INVISIBLE);
                            } else {
                                utablayout.setVisRedPoint(1, View.VISIBLE);
                            }

                        }
                    }
                });
        ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(OnlinereferralActivity.this, InitiationreferralActivity.class));
            }
        });
        viewpager.addOnPageChangeListener(new BaseViewPagerListener() {
            @Override
            public void onPageSelected(int position) {
                // Keeps the selected tab in step with a swiped page. Position is only 0 or 1,
                // since two fragments are added.
                utablayout.getTablayout().getTabAt(position).select();
            }
        });
    }

}
