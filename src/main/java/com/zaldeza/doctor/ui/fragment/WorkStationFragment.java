/*
 * Builds the workstation screen. It inflates the layout, binds the view fields, fills an image
 * banner from three fixed URLs, attaches a vertical list adapter, and routes taps on seven
 * shortcut views to their activities. Binding happens in onCreateView and is undone in
 * onDestroyView through the stored Unbinder, so the bound fields are usable only between those two
 * callbacks. One shared click listener handles the seven views by id, while the test image has its
 * own listener.
 */
package com.zaldeza.doctor.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zaldeza.basecommon.utils.GlideUtils;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.module.medicalnews.ui.adapter.WorkstationAdapter;
import com.zaldeza.doctor.module.mine.ui.activity.MyInfoActivity;
import com.zaldeza.doctor.module.referral.ui.activity.OnlinereferralActivity;
import com.zaldeza.doctor.ui.activity.BusinessCardActivity;
import com.zaldeza.doctor.ui.activity.TestActivity;
import com.zaldeza.doctor.ui.activity.workstation.AppointmentActivity;
import com.zaldeza.doctor.ui.activity.workstation.MedicalExpressActivity;
import com.zaldeza.doctor.ui.activity.workstation.PictxtAskActivity;
import com.zaldeza.doctor.ui.activity.workstation.RemoteconsultationActivity;
import com.zaldeza.doctor.ui.fragment.base.BaseFragment;
import com.zaldeza.doctor.ui.view.workstation.WorkerView;

import java.util.Arrays;

/**
 * 工作站
 */

public class WorkStationFragment extends BaseFragment {

    @BindView(R.id.banner_guide_content)
    BGABanner mContentBanner;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.workerview1)
    WorkerView workerview1;
    @BindView(R.id.workerview2)
    WorkerView workerview2;
    @BindView(R.id.workerview3)
    WorkerView workerview3;
    @BindView(R.id.workerview4)
    WorkerView workerview4;
    @BindView(R.id.tv_kk)
    TextView tvKk;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.nestscrollerview)
    NestedScrollView nestscrollerview;
    @BindView(R.id.iv_mycard)
    ImageView ivMycard;
    @BindView(R.id.iv_myinfo)
    ImageView ivMyinfo;
    @BindView(R.id.iv_test)
    ImageView iv_test;
    /**
     * Handle returned by ButterKnife.bind; set in onCreateView and used in onDestroyView to null
     * the bound fields.
     */
    Unbinder unbinder;

    /**
     * Three banner image addresses, shown by the banner in this order.
     */
    private String url1 = "https://ss0.bdstatic.com/70cFuHSh_Q1YnxGkpoWK1HF6hhy/it/u=2146046871,2611785107&fm=27&gp=0.jpg";
    private String url2 = "https://ss0.bdstatic.com/70cFuHSh_Q1YnxGkpoWK1HF6hhy/it/u=2153937626,1074119156&fm=27&gp=0.jpg";
    private String url3 = "https://ss1.bdstatic.com/70cFuXSh_Q1YnxGkpoWK1HF6hhy/it/u=1979198230,3799788659&fm=27&gp=0.jpg";

    private View view;
    private WorkstationAdapter workstationAdapter; //栏目适配器

    /**
     * 创建这个Fragment实例的一个工厂方法
     */
    public static WorkStationFragment newInstance() {
        // An empty Bundle is still attached, so getArguments() returns a bundle rather than null.
        Bundle args = new Bundle();
        WorkStationFragment fragment = new WorkStationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment's container adds the returned view itself;
        // here container only supplies layout parameters.
        view = inflater.inflate(R.layout.fragment_workstation, container, false);
        // Must come before every use of the bound fields below, which stay null until this call
        // fills them.
        unbinder = ButterKnife.bind(this, view);
        // Each banner entry arrives as a String model holding its image URL. The adapter hands
        // that URL, the item's ImageView and the home_banner resource to GlideUtils.
        mContentBanner.setAdapter(new BGABanner.Adapter<ImageView, String>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
                GlideUtils.loadImage(getActivity(), model, itemView, R.mipmap.home_banner);
            }
        });
        // The second list supplies one tip per image, so both lists have three entries and stay
        // aligned by position.
        mContentBanner.setData(Arrays.asList(url1, url2, url3), Arrays.asList("", "", ""));
        workstationAdapter = new WorkstationAdapter(context);
        recyclerview.setLayoutManager(new LinearLayoutManager(context));
        recyclerview.setAdapter(workstationAdapter);
        // A fixed size tells RecyclerView that adapter changes do not alter its own dimensions.
        // Turning off nested scrolling makes the list move with the enclosing NestedScrollView
        // instead of scrolling on its own.
        recyclerview.setHasFixedSize(true);
        recyclerview.setNestedScrollingEnabled(false);
        // These seven views match the ids handled by the switch in onClickListener; a view added
        // here without a matching case is ignored by that switch.
        setOnCLickListener(onClickListener, workerview1, workerview2, workerview3, workerview4, ivMycard, ivMyinfo, tvKk);
        iv_test.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(context, TestActivity.class));
            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields after the view is torn down; a later onCreateView binds again
        // and replaces unbinder.
        unbinder.unbind();
    }

    /**
     * Initialised with the instance, before onCreateView runs, so it is already non-null when it
     * is passed for registration. It dispatches on the clicked view's id and starts one activity
     * per id; any other id falls through without action.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.workerview1: //图文问诊
                    startActivity(new Intent(context, PictxtAskActivity.class));
                    break;
                case R.id.workerview2: //预约加号
                    startActivity(new Intent(context, AppointmentActivity.class));
                    break;
                case R.id.workerview3: //在线转诊
                    startActivity(new Intent(context, OnlinereferralActivity.class));
                    break;
                case R.id.workerview4: //远程会诊
                    startActivity(new Intent(context, RemoteconsultationActivity.class));
                    break;
                case R.id.tv_kk: //顶部更多
                    startActivity(new Intent(context, MedicalExpressActivity.class));
                    break;
                case R.id.iv_mycard: //我的名片
                    startActivity(new Intent(context, BusinessCardActivity.class));
                    break;
                case R.id.iv_myinfo: //个人资料填写
                    startActivity(new Intent(context, MyInfoActivity.class));
                    break;
            }
        }
    };
}
