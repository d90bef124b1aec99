/*
 * Shows a paged list of referral orders with pull-to-refresh and load-more. onCreate sets up the
 * list and the refresh layout, then asks for page 1. Refresh resets page to 1, and load-more
 * increments it; both then call getData. getData requests eight rows per page and, in its
 * callback, updates nowNums and totalNums, ends the refresh or load-more animation, and switches
 * the root layout among content, empty and error views. The page counter is shared by the listener
 * and the callback, which steps it back when a later page fails.
 */
package com.zaldeza.doctor.module.referral.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zaldeza.basecommon.view.RootLayout;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.module.referral.api.actionentity.GetGridFirstDoctorViewTransferTreatmentOrderList;
import com.zaldeza.doctor.module.referral.api.response.GetGridFirstDoctorViewTransferTreatmentOrderResponse;
import com.zaldeza.doctor.module.referral.ui.adapter.ReferralOnLineAdapter;
import com.zaldeza.doctor.net.ActionException;
import com.zaldeza.doctor.net.HttpManager;
import com.zaldeza.doctor.net.callback.BaseCallBack;
import com.zaldeza.doctor.ui.activity.base.UDoctorBaseActivity;
import com.zaldeza.doctor.ui.view.DTitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * 转诊列表的界面
 */

public class ReferralActivity extends UDoctorBaseActivity {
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
    private ReferralOnLineAdapter referralAdapter;
    private List<String> datas=new ArrayList<>();
    /**
     * Last page requested, starting at 1; load-more advances it and refresh resets it.
     */
    private int page=1;
    /**
     * Load-more asks for another page only while nowNums < totalNums. Both are set from a
     * page-1 response, and nowNums grows with each later page: for example, 8 rows with records
     * "20" gives 8 < 20, so page 2 is requested.
     */
    private int nowNums=0;
    private int totalNums=0;
    private List<GetGridFirstDoctorViewTransferTreatmentOrderResponse.RowsBean> rows=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_referral);
        ButterKnife.bind(this);
        recyclerview.setAdapter(referralAdapter);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        smartrefreshlayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
              //有下一页
                if(nowNums<totalNums){
                    // page is advanced before the request, so getData and its callback see the new
                    // number; onError steps it back if the request fails.
                    page++;
                    getData(page);

                }else{
                    // Once every record has been fetched, the footer switches to its no-more-data
                    // state until a page-1 response resets it.
                    smartrefreshlayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh always restarts from page 1, so the callback reads the totals again.
                page=1;
                getData(page);
            }
        });
        getData(page);
    }

    /**
     * page is final so the callback can tell a first-page response from a later one.
     */
    private void getData(final int page){
        GetGridFirstDoctorViewTransferTreatmentOrderList getGridFirstDoctorViewTransferTreatmentOrderList=new GetGridFirstDoctorViewTransferTreatmentOrderList();
        getGridFirstDoctorViewTransferTreatmentOrderList.setPage(page+"");
        // Eight rows per page: with 20 records, page 1 gives 8, page 2 gives 16, page 3 gives 20,
        // and then load-more stops.
        getGridFirstDoctorViewTransferTreatmentOrderList.setRows("8");
        HttpManager.getInstance().asyncPost(this, getGridFirstDoctorViewTransferTreatmentOrderList, new BaseCallBack<GetGridFirstDoctorViewTransferTreatmentOrderResponse>(new Gson().toJson(getGridFirstDoctorViewTransferTreatmentOrderList)) {
            @Override
            public void onError(ActionException e, GetGridFirstDoctorViewTransferTreatmentOrderResponse info) {
                super.onError(e, info);
                // Any failure shows the error view, whichever page was requested.
                rootlayout.showView("errorView");
                if(page==1){
                    smartrefreshlayout.finishRefresh(false);
                }else{
                    // The parameter page shadows the field, so the field is reached through
                    // ReferralActivity.this. Stepping it back means the next load-more asks for
                    // the same page again.
                    ReferralActivity.this.page--;
                    smartrefreshlayout.finishLoadMore();
                }
            }

            @Override
            public void onResult(GetGridFirstDoctorViewTransferTreatmentOrderResponse response, String msg, int code) {
                if(response!=null){
                    rootlayout.showView("contentView");
                    if(page==1) {
                        nowNums = response.getRows().size();
                        // The record total arrives as a string and is parsed here; a non-numeric
                        // value throws NumberFormatException.
                        totalNums = Integer.parseInt(response.getRecords());
                        smartrefreshlayout.finishRefresh();
                        // Clears an earlier no-more-data state so load-more works again after a
                        // refresh.
                        smartrefreshlayout.resetNoMoreData();
                    }else{
                        nowNums += response.getRows().size();
                        smartrefreshlayout.finishLoadMore();
                    }
                }else{
                  // A null response shows the empty view and leaves the counters unchanged.
                  rootlayout.showView("emptyView");
                }

            }
        });
    }
}
