/*
 * Referral list screen whose onCreate inflates its own layout; its fields mirror the first list
 * screen's views, adapter, paging counters and row list.
 */
package com.zaldeza.doctor.module.referral.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zaldeza.basecommon.view.RootLayout;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.module.referral.api.response.GetGridFirstDoctorViewTransferTreatmentOrderResponse;
import com.zaldeza.doctor.module.referral.ui.adapter.ReferralOnLineAdapterv2;
import com.zaldeza.doctor.ui.activity.base.UDoctorBaseActivity;
import com.zaldeza.doctor.ui.view.DTitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * 转诊列表的界面v2
 */

public class ReferralAvtivityV2 extends UDoctorBaseActivity {
    @BindView(R.id.statusview)
    View statusview;
    @BindView(R.id.titleview)
    DTitleView titleview;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.rootlayout)
    RootLayout rootlayout;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    private ReferralOnLineAdapterv2 referralAdapter;
    private List<String> datas=new ArrayList<>();
    private int page=1;
    private int nowNums=0;
    private int totalNums=0;
    private List<GetGridFirstDoctorViewTransferTreatmentOrderResponse.RowsBean> rows=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout right after super.onCreate, before any of its views can be looked
        // up.
        setContentView(R.layout.activity_referral_avtivity_v2);

    }




}
