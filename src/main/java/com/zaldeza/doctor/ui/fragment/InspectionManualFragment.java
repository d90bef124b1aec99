/*
 * Shows a paged list of inspection records for one patient family member, with pull-to-refresh and
 * load-more. Each request asks for eight rows; page 1 replaces the shared list and records the
 * server's total count, later pages append to it, and the adapter reads that same list. The page,
 * nowNums and totalNums fields decide whether load-more fetches another page, and a failed later
 * page rolls the page counter back. setDiseaseHistoryId may be called before or after the view
 * exists and sends the request itself only once the view is inflated.
 */
package com.zaldeza.doctor.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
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
import com.zaldeza.doctor.net.HttpManager;
import com.zaldeza.doctor.net.callback.BaseCallBack;
import com.zaldeza.doctor.ui.activity.api.actionentity.GetInspectionManualListAction;
import com.zaldeza.doctor.ui.activity.api.response.InspectionManuaResponse;
import com.zaldeza.doctor.ui.adpater.InspectionAdapter;
import com.zaldeza.doctor.ui.fragment.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;


public class InspectionManualFragment extends BaseFragment {

    private View view;
    Unbinder unbinder;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.rootlayout)
    RootLayout rootlayout;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartrefreshlayout;

    private InspectionAdapter inspectionAdapter;
    /**
     * Shared with the adapter by reference, so items are changed in place and the adapter is
     * notified instead of receiving a new list.
     */
    private List<InspectionManuaResponse.RowsBean> list = new ArrayList<>();
    private String patientFamilyMemberId;
    private int page = 1;
    /**
     * Rows loaded so far and the total reported by the server; load-more fetches another page only
     * while nowNums is below totalNums.
     */
    private int nowNums = 0;
    private int totalNums = 0;


    @Override
    public void onCreate( @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public static InspectionManualFragment newInstance() {
        Bundle bundle = new Bundle();
        InspectionManualFragment fragment = new InspectionManualFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_inspection, container, false);
        unbinder = ButterKnife.bind(this, view);
        inspectionAdapter = new InspectionAdapter(context, list);
        recyclerview.setLayoutManager(new LinearLayoutManager(context));
        recyclerview.setHasFixedSize(true);
        recyclerview.setAdapter(inspectionAdapter);
        getInspectionData(patientFamilyMemberId, page);
        smartrefreshlayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Example with records "20" and eight rows per page: after pages 1, 2 and 3,
                // nowNums is 8, 16 and 20, so the next load-more takes the else branch and only
                // ends the loading state.
                if (nowNums < totalNums) {
                    page++;
                    getInspectionData(patientFamilyMemberId, page);
                } else {
                    smartrefreshlayout.finishLoadMore();
                    smartrefreshlayout.resetNoMoreData();
                    smartrefreshlayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                page = 1;
                list.clear();
                getInspectionData(patientFamilyMemberId, page);
            }
        });
        return view;
    }

    /**
     * The page parameter is final so the callback can compare the page it asked for with the
     * field, which may have moved on when the reply arrives.
     */
    private void getInspectionData(String patientFamilyMemberId, final int page) {
        GetInspectionManualListAction action = new GetInspectionManualListAction();
        action.setPatientFamilyMemberId(patientFamilyMemberId);
        action.setPage(page + "");
        action.setRows("8");

        HttpManager.getInstance().asyncPost(getActivity(), action, new BaseCallBack<InspectionManuaResponse>(new Gson().toJson(action)) {
            @Override
            public void onResult(InspectionManuaResponse response, String message, int code) {
                // rootlayout becomes null once onDestroyView has unbound the views, so a reply
                // arriving after that is dropped.
                if (rootlayout == null) {
                    return;
                }
                rootlayout.showView("emptyView");
                if (response != null) {
                    if (page == 1) {
                        list.clear();
                        nowNums = response.getRows().size();
                        totalNums = Integer.parseInt(response.getRecords());
                        smartrefreshlayout.finishRefresh();
                        list.addAll(response.getRows());
                        inspectionAdapter.notifyDataSetChanged();
                    } else {
                        smartrefreshlayout.finishLoadMore();
                        nowNums += response.getRows().size();
                        list.addAll(response.getRows());
                        inspectionAdapter.notifyDataSetChanged();
                    }
                    rootlayout.showView("contentView");
                } else {
                    // Rolls back only when no newer request has changed the field; if page 3 fails
                    // while the field is still 3, it becomes 2 and the next load-more asks for
                    // page 3 again.
                    if (page > 1 && InspectionManualFragment.this.page == page) {
                        InspectionManualFragment.this.page = page - 1;
                    }
                    // With items already shown the list stays as it is; with none, the empty view
                    // stays up.
                    if (list.size() > 0) {
                        smartrefreshlayout.finishLoadMore();
                        smartrefreshlayout.resetNoMoreData();
                    } else {
                        smartrefreshlayout.finishLoadMore();
                        smartrefreshlayout.finishRefresh();
                        rootlayout.showView("emptyView");
                    }
                }


            }
        });

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    public void setDiseaseHistoryId(String patientFamilyMemberId) {
        Log.e("patientFamilyMemberIds",patientFamilyMemberId);
        this.patientFamilyMemberId = patientFamilyMemberId;
        // Resetting here makes the next request start from page 1 for the new id, and its page-1
        // branch recomputes nowNums and totalNums.
        page = 1;
        list.clear();
        // view is assigned only in onCreateView; before that, onCreateView sends the request with
        // the stored id.
        if (view != null) {
            getInspectionData(patientFamilyMemberId, page);
        }
    }
}
