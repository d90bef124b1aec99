/*
 * Lists consultation orders and shows whether free and paid consultation are enabled. onCreate
 * binds the views, sets up the list, registers pull-to-refresh and builds the empty view. onResume
 * and each refresh reset page to 1 and send two independent requests: initData for the order list
 * and getConsultConfig for the settings. initData chooses between RootLayout's content and empty
 * views, while getConsultConfig sets the setting labels and picks one of the two panels inside the
 * empty view. Tapping the label row or the empty view's tip opens AdvisorySetupActivity.
 */
package com.zaldeza.doctor.ui.activity.workstation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zaldeza.basecommon.view.RootLayout;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.module.advisorysetup.api.actionentity.GetDcotorConsultConfigAction;
import com.zaldeza.doctor.module.advisorysetup.api.response.GetDcotorConsultConfigResponse;
import com.zaldeza.doctor.module.advisorysetup.ui.activity.AdvisorySetupActivity;
import com.zaldeza.doctor.module.pictxtask.api.actionentity.GetGridDoctorConsultOrderListAction;
import com.zaldeza.doctor.module.pictxtask.api.response.GetGridDoctorConsultOrderListResponse;
import com.zaldeza.doctor.net.ActionException;
import com.zaldeza.doctor.net.HttpManager;
import com.zaldeza.doctor.net.callback.BaseCallBack;
import com.zaldeza.doctor.ui.activity.base.UDoctorBaseActivity;
import com.zaldeza.doctor.ui.adpater.PictxtAdapter;
import com.zaldeza.doctor.ui.view.DTitleView;

/**
 * 图文我要提问
 */

public class PictxtAskActivity extends UDoctorBaseActivity {
    @BindView(R.id.statusview) View statusview;
    @BindView(R.id.titleview) DTitleView titleview;
    @BindView(R.id.patient_fragment_label_rl)
    RelativeLayout patientFragmentLabelRl;
    @BindView(R.id.tv_kk) TextView tvKk;
    @BindView(R.id.doctor_image_free_isopen) TextView doctorImageFreeIsopen;
    @BindView(R.id.doctor_image_money_isopen) TextView doctorImageMoneyIsopen;
    @BindView(R.id.recyclerview) RecyclerView recyclerview;
    @BindView(R.id.rootlayout) RootLayout rootlayout;
    @BindView(R.id.refreshLayout) SmartRefreshLayout refreshLayout;
    /**
     * Panel inside the empty view shown when neither consultation type is allowed; assigned in
     * initNoneView.
     */
    private RelativeLayout rlyout;
    /**
     * Panel inside the empty view shown when at least one consultation type is allowed.
     */
    private RelativeLayout rlyout2;
    private PictxtAdapter pictxtAdapter;
    private int page = 1;//当前页属性
    private int rows = 100;//每页条数

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pictxt_ask);
        ButterKnife.bind(this);

        initRecyclerView();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                page = 1;//下拉刷新
                // The refresh indicator closes at once rather than after the responses arrive, and
                // these requests pass a null Activity where onResume passes this.
                refreshlayout.finishRefresh();
                initData(null);
                getConsultConfig(null);
            }
        });
        initNoneView();
    }

    private void initNoneView() {
        View notedata = LayoutInflater.from(this).inflate(R.layout.picnotedataview,null);
        // Must run before any getConsultConfig response, because that callback changes rlyout and
        // rlyout2; onCreate calls this before onResume sends the first request.
        rootlayout.setEmpty(notedata);//设置需要显示的空视图
        rlyout = notedata.findViewById(R.id.rlayout);
        rlyout2 = notedata.findViewById(R.id.layout);
        // Starts on the neither-enabled panel until a settings response says otherwise.
        rlyout.setVisibility(View.VISIBLE);
        rlyout2.setVisibility(View.GONE);
        TextView tv_tip = notedata.findViewById(R.id.tip_msg);
        tv_tip.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                startActivity(new Intent(PictxtAskActivity.this, AdvisorySetupActivity.class));

            }
        });

    }

    @Override protected void onResume() {
        super.onResume();
        // Sending both requests again here reloads the list and settings each time the screen
        // returns, for example after AdvisorySetupActivity closes.
        page = 1;
        initData(this);
        getConsultConfig(this);
    }

    private void initData(Activity context) {
        GetGridDoctorConsultOrderListAction action = new GetGridDoctorConsultOrderListAction();
        // Page and row count are sent as strings, "1" and "100" on every call in this class, since
        // page is only ever set to 1.
        action.setPage("" + page);
        action.setRows("" + rows);
        HttpManager.getInstance().asyncPost(context, action, new BaseCallBack<GetGridDoctorConsultOrderListResponse>(new Gson().toJson(action)) {
            @Override
            public void onResult(GetGridDoctorConsultOrderListResponse response, String method, int requestCode) {
                // Any non-null response shows the list, even one with zero rows; a null response
                // falls back to the empty view only on page 1.
                if (response != null) {
                    rootlayout.showView("contentView");
                } else if (page == 1) {
                    rootlayout.showView("emptyView");
                }
                // Only page 1 results reach the adapter and replace its contents; null rows leave
                // the earlier list in place.
                if (page == 1) {
                    if (response != null) {
                        if (response.getRows() != null) {
                            pictxtAdapter.setResult(response.getRows());
                        }
                    }
                }
            }
            @Override
            public void onError(ActionException e, GetGridDoctorConsultOrderListResponse response) {
                super.onError(e, response);
                // On any request failure the empty view is shown, and its panel is chosen by the
                // settings request.
                rootlayout.showView("emptyView");
            }
        });
    }


    //一般设置=====================================================================================================
    private void getConsultConfig(Activity context) {
        GetDcotorConsultConfigAction action = new GetDcotorConsultConfigAction();
        HttpManager.getInstance().asyncPost(context, action, new BaseCallBack<GetDcotorConsultConfigResponse>(new Gson().toJson(action)) {
            @Override
            public void onResult(GetDcotorConsultConfigResponse response, String method, int requestCode) {
                if (response != null) {
                    response.getTip();
                    // Both types allowed: the three status labels are hidden and the enabled panel
                    // is shown.
                    if (response.isAllowFree() == true && response.isIsAllowCharge() == true) {
                        tvKk.setVisibility(View.GONE);
                        doctorImageFreeIsopen.setVisibility(View.GONE);
                        doctorImageMoneyIsopen.setVisibility(View.GONE);
                        rlyout.setVisibility(View.GONE);
                        rlyout2.setVisibility(View.VISIBLE);
                    } else {
                        // The both-allowed case is handled above, so this branch means exactly one
                        // type is allowed: the labels are shown and the enabled panel is chosen.
                        if (response.isAllowFree() == true || response.isIsAllowCharge() == true) {
                            tvKk.setVisibility(View.VISIBLE);
                            doctorImageFreeIsopen.setVisibility(View.VISIBLE);
                            doctorImageMoneyIsopen.setVisibility(View.VISIBLE);
                            rlyout.setVisibility(View.GONE);
                            rlyout2.setVisibility(View.VISIBLE);
                        }
                        //付费
                        if (response.isIsAllowCharge() == true) {
                            rlyout.setVisibility(View.GONE);
                            rlyout2.setVisibility(View.VISIBLE);
                            // Allowed types are colored doctor_main and disallowed ones
                            // text_gray_db; with free only, the free label is main-colored and the
                            // paid label gray.
                            doctorImageMoneyIsopen.setTextColor(getResources().getColor(R.color.doctor_main));
                        } else {
                            doctorImageMoneyIsopen.setTextColor(getResources().getColor(R.color.text_gray_db));
                        }
                        //免费
                        if (response.isAllowFree() == true) {
                            rlyout.setVisibility(View.GONE);
                            rlyout2.setVisibility(View.VISIBLE);
                            doctorImageFreeIsopen.setTextColor(getResources().getColor(R.color.doctor_main));
                        } else {
                            doctorImageFreeIsopen.setTextColor(getResources().getColor(R.color.text_gray_db));
                        }

                        //免费和付费都不可用
                        if (response.isIsAllowCharge() == false && response.isAllowFree() == false) {
                            // Neither allowed: both labels turn gray but keep their previous
                            // visibility, and the empty view switches back to the rlyout panel.
                            rlyout.setVisibility(View.VISIBLE);
                            rlyout2.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });
    }


    //填充消息=====================================================================================================
    private void initRecyclerView() {
        // The adapter is created in onCreate, before onResume's first initData call, so setResult
        // always has an adapter to fill.
        pictxtAdapter = new PictxtAdapter(this);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(pictxtAdapter);
        recyclerview.setHasFixedSize(true);
        // Tapping the label row opens AdvisorySetupActivity, the same screen as the empty view's
        // tip.
        patientFragmentLabelRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(PictxtAskActivity.this, AdvisorySetupActivity.class));
            }
        });
        refreshLayout.setEnableLoadMore(false);//禁止加载更多
    }


}
