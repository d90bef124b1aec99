/*
 * Shows a paged list of transfer-treatment orders from the
 * GetGridFirstDoctorViewTransferTreatmentOrderList request, eight rows per page, through
 * ReferralAdapterV3 inside a SmartRefreshLayout. Refresh, onResume, view creation and a sticky
 * RefreshFragmentEvent of type TYPE_FIRST_VIST reload page 1. Load-more moves on only while
 * nowNums is below the server's record count. The listener and the asynchronous callbacks share
 * page, nowNums and totalNums, and each callback works from the page it requested. Responses that
 * arrive after onDestroyView has unbound the views only adjust page and then return.
 */
package com.zaldeza.doctor.module.referral.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zaldeza.basecommon.view.RootLayout;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.module.referral.api.actionentity.GetGridFirstDoctorViewTransferTreatmentOrderList;
import com.zaldeza.doctor.module.referral.api.response.GetGridFirstDoctorViewTransferTreatmentOrderResponse;
import com.zaldeza.doctor.module.referral.ui.adapter.ReferralAdapterV3;
import com.zaldeza.doctor.module.referral.ui.bean.RefreshFragmentEvent;
import com.zaldeza.doctor.net.ActionException;
import com.zaldeza.doctor.net.HttpManager;
import com.zaldeza.doctor.net.callback.BaseCallBack;
import com.zaldeza.doctor.ui.fragment.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReferralFragmentv3 extends BaseFragment {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    Unbinder unbinder;
    @BindView(R.id.rootlayout)
    RootLayout rootlayout;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    private View view;

    private ReferralAdapterV3 referralAdapterV3;
    /**
     * Rows loaded so far; page-1 responses reset it and later pages add to it.
     */
    private int nowNums = 0;
    /**
     * The server's total record count, taken from page-1 responses only.
     */
    private int totalNums = 0;
    private List<GetGridFirstDoctorViewTransferTreatmentOrderResponse.RowsBean> rows = new ArrayList<>();
    /**
     * 1-based page of the latest request, moved forward by load-more and back by a failed later
     * page.
     */
    private int page = 1;

    public static ReferralFragmentv3 newInstance() {
        Bundle args = new Bundle();
        ReferralFragmentv3 fragment = new ReferralFragmentv3();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onCreateView; keeping it in onDestroy preserves the
        // subscription across view recreation.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Sticky and main-thread: registering delivers the last posted event at once. Only
     * TYPE_FIRST_VIST reloads here, and TYPE_TREAMENT is ignored. No view is touched, so the
     * handler also works when called during registration, before ButterKnife.bind.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void RefreshFragmentEvent(RefreshFragmentEvent event) {
        if (event.getTypeFirstVist().equals("TYPE_FIRST_VIST")) {
            page = 1;
            getData(page);
        } else if (event.getTypeFirstVist().equals("TYPE_TREAMENT")) {

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every return to the fragment restarts from the first page.
        page = 1;
        getData(page);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_referralv3, container, false);
        // Registration comes before ButterKnife.bind, so a stored sticky event runs its handler
        // while the view fields are still null. The handler only calls getData, whose callbacks
        // check rootlayout.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        unbinder = ButterKnife.bind(this, view);

        referralAdapterV3 = new ReferralAdapterV3(0, getActivity(), rows);
        recyclerview.setAdapter(referralAdapterV3);
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        smartrefreshlayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: records is 10; page 1 returns 8, and 8 < 10 requests page 2, which
                // returns 2. nowNums becomes 10, so the next pull reports no more data.
                if (nowNums < totalNums) {
                    page++;
                    getData(page);
                } else {
                    smartrefreshlayout.finishLoadMoreWithNoMoreData();
                }

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getData(page);
            }
        });
        getData(page);
        return view;
    }

    /**
     * Builds the request for the given page with a page size of 8, posts it, and also passes its
     * Gson JSON to the callback's constructor. The final page argument tells each callback which
     * page it answered.
     */
    private void getData(final int page) {
        GetGridFirstDoctorViewTransferTreatmentOrderList getGridDiagnosisList = new GetGridFirstDoctorViewTransferTreatmentOrderList();
        getGridDiagnosisList.setPage(page + "");
        getGridDiagnosisList.setRows("8");
        HttpManager.getInstance().asyncPost(null,
                getGridDiagnosisList,
                new BaseCallBack<GetGridFirstDoctorViewTransferTreatmentOrderResponse>(new Gson().toJson(getGridDiagnosisList)) {
                    @Override
                    public void onError(ActionException e, GetGridFirstDoctorViewTransferTreatmentOrderResponse msg) {
                        super.onError(e, msg);
                        // A failed later page is rolled back before the view check, so the next
                        // load-more retries it even if the view is gone; e.g. page 2 failing sets
                        // the field back to 1.
                        if (page != 1) {
                            ReferralFragmentv3.this.page = page - 1;
                        }
                        if (rootlayout == null) {
                            return;
                        }
                        rootlayout.showView("errorView");
                        // Both indicators are stopped, whichever one started this request.
                        smartrefreshlayout.finishRefresh();
                        smartrefreshlayout.finishLoadMore();
                    }

                    @Override
                    public void onResult(GetGridFirstDoctorViewTransferTreatmentOrderResponse baseResult, String responseBody, int id) {
                        // A null result for a later page is handled like a failure: the page is
                        // rolled back so it can be requested again.
                        if (page != 1 && baseResult == null) {
                            ReferralFragmentv3.this.page = page - 1;
                        }
                        if (rootlayout == null) {
                            return;
                        }
                        if (baseResult != null) {
                            rootlayout.showView("contentView");
                            if (page == 1) {
                                nowNums = baseResult.getRows().size();
                                // totalNums comes from the records string parsed as an int; a
                                // non-numeric string throws NumberFormatException here.
                                totalNums = Integer.parseInt(baseResult.getRecords());
                                smartrefreshlayout.finishRefresh();
                                referralAdapterV3.setDatas(baseResult.getRows());
                            } else {
                                nowNums += baseResult.getRows().size();
                                smartrefreshlayout.finishLoadMore();
                                referralAdapterV3.addDatas(baseResult.getRows());
                            }
                        } else {
                            smartrefreshlayout.finishRefresh();
                            smartrefreshlayout.finishLoadMore();
                            rootlayout.showView("emptyView");
                        }
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views; the callbacks' rootlayout checks then make late responses return
        // early.
        unbinder.unbind();
    }
}
