/*
 * Shows a doctor's published dynamic posts as a paged list, eight rows per request, with
 * pull-to-refresh and load-more driven by the SmartRefreshLayout. onCreateView binds the views,
 * installs the empty placeholder, requests page 1 and wires up the RecyclerView. Each later
 * refresh or load-more goes back through GetPublishDynamicList with a page number. The callback
 * copies each returned row into a new bean and stamps it with the doctor fields stored by
 * getDoctorData, so those fields should be set before a response arrives or the rows carry nulls.
 * rowsBeanList is the one list shared with the adapter, and it is cleared only when a page-1
 * response comes back.
 */
package com.zaldeza.doctor.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zaldeza.basecommon.view.RootLayout;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.net.HttpManager;
import com.zaldeza.doctor.net.callback.BaseCallBack;
import com.zaldeza.doctor.ui.adpater.DynamicListAdapter;
import com.zaldeza.doctor.ui.api.GetPublishDynamicListAction;
import com.zaldeza.doctor.ui.api.GetPublishDynamicListResponse;

import java.util.ArrayList;
import java.util.List;

public class CommentDynamicFragment extends Fragment {
    private View view;
    Unbinder unbinder;
    /**
     * Doctor fields set by getDoctorData and read when each response arrives, not when the request
     * is sent; rows already built keep whatever values these held at that moment.
     */
    private String departmentName;
    private String titleTypeCNName;
    private String url;
    private String doctorName;
    private DynamicListAdapter adapter;
    /**
     * Page counter for load-more. It starts at 1, onLoadMore increments it before requesting, and
     * onRefresh puts it back to 1. It is not rolled back when a load-more brings no data, so each
     * further pull asks for the next page number.
     */
    private int page = 1;


    /**
     * Backing list handed to the adapter in initRcy and again through setDatas; page-1 responses
     * clear and refill it, and later pages append to it.
     */
    private List<GetPublishDynamicListResponse.DataListBean.RowsBean> rowsBeanList = new ArrayList<>();

    /**
     * Row count of the last page-1 response and the total record count parsed from it; both are
     * written only when a page-1 response arrives.
     */
    private int nowNums = 0;
    private int totalNums = 0;


    /**
     * ButterKnife.bind in onCreateView fills these through the generated binding class, which
     * assigns the fields directly, so they are null before that call and cannot be private.
     */
    @BindView(R.id.rootlayout)
    RootLayout rootlayout;
    @BindView(R.id.recyclerviewa)
    RecyclerView recyclerviewa;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;


    /**
     * Builds the fragment with an empty argument bundle; doctor details are not passed here but
     * through getDoctorData.
     */
    public static CommentDynamicFragment newInstance() {
        Bundle args = new Bundle();
        CommentDynamicFragment fragment = new CommentDynamicFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_dynamic, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Registers the placeholder that the callback later shows with showView("emptyView") when
        // no data comes back and the list is empty.
        initNoneView();
        // The first load always asks for page 1, which matches the counter's starting value.
        GetPublishDynamicList(1);
        initRcy();
        return view;
    }

    private void initNoneView() {
        View noneView = LayoutInflater.from(getActivity()).inflate(R.layout.picnotedataview2, null);
        rootlayout.setEmpty(noneView);
    }

    private void initRcy() {
        adapter = new DynamicListAdapter(0,getActivity(), rowsBeanList);
        recyclerviewa.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerviewa.setAdapter(adapter);
        //page控制
        smartrefreshlayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            // Load-more advances the shared page counter and requests that page; because the page
            // is not 1, the response is appended.
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                GetPublishDynamicList(page);
            }

            // Refresh resets the counter, and the page-1 response replaces the list. Example:
            // after two load-mores the page is 3; a refresh sets it to 1, and the next load-more
            // requests 2 again.
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                GetPublishDynamicList(1);

            }

        });
    }

    /**
     * The page parameter shadows the field, and the callback captures this parameter, so each
     * response is handled by the page it was requested for, not by whatever the field holds when
     * the response arrives. Page and row count are sent as strings, with the row count fixed at 8.
     */
    private void GetPublishDynamicList(int page) {
        GetPublishDynamicListAction request = new GetPublishDynamicListAction();
        request.setPage(page + "");
        request.setRows("8");
        HttpManager.getInstance().asyncPost(getActivity(), request, new BaseCallBack<GetPublishDynamicListResponse>() {
            @Override
            public void onResult(GetPublishDynamicListResponse result, String msg, int responseCode) {
                // Only a null dataList counts as no data. A non-null one with an empty rows list
                // takes the normal path and simply adds nothing.
                if (result.getDataList() != null) {
                    if (page == 1) {
                        int nums = result.getDataList().getRows().size();
                        nowNums = nums;
                        // The total arrives as a string; a null or non-numeric value makes
                        // Integer.parseInt throw NumberFormatException inside the callback.
                        int totals = Integer.parseInt(result.getDataList().getRecords());
                        totalNums = totals;
                        // Ends the refresh animation before rebuilding the list. The list is
                        // cleared only here, so a refresh replaces the old rows instead of
                        // duplicating them.
                        smartrefreshlayout.finishRefresh();
                        rowsBeanList.clear();
                        for (int i = 0; i < result.getDataList().getRows().size(); i++) {
                            // Each row is copied field by field into a new bean, and the four
                            // doctor fields come from this fragment, not from the response.
                            GetPublishDynamicListResponse.DataListBean.RowsBean rowsBean = new GetPublishDynamicListResponse.DataListBean.RowsBean();
                            rowsBean.setPublishTimeStr(result.getDataList().getRows().get(i).getPublishTimeStr());
                            rowsBean.setCommentCount(result.getDataList().getRows().get(i).getCommentCount());
                            rowsBean.setLikeCount(result.getDataList().getRows().get(i).getLikeCount());
                            rowsBean.setTypeName(result.getDataList().getRows().get(i).getTypeName());
                            rowsBean.setTitle(result.getDataList().getRows().get(i).getTitle());
                            rowsBean.setType(result.getDataList().getRows().get(i).getType());
                            rowsBean.setDoctorCirclePublishBusinessId(result.getDataList().getRows().get(i).getDoctorCirclePublishBusinessId());
                            rowsBean.setResume(result.getDataList().getRows().get(i).getResume());
                            rowsBean.setCoverPicThumbnailUrlList(result.getDataList().getRows().get(i).getCoverPicThumbnailUrlList());
                            rowsBean.setName(doctorName);
                            rowsBean.setDepartmentName(departmentName);
                            rowsBean.setUrl(url);
                            rowsBean.setTitleTypeCNName(titleTypeCNName);
                            rowsBeanList.add(rowsBean);
                        }
                        adapter.setDatas(rowsBeanList);
                    } else {
                        // Later pages only end the load-more animation and append, so rows
                        // accumulate across pages until the next page-1 response.
                        smartrefreshlayout.finishLoadMore();
                        for (int i = 0; i < result.getDataList().getRows().size(); i++) {
                            GetPublishDynamicListResponse.DataListBean.RowsBean rowsBean = new GetPublishDynamicListResponse.DataListBean.RowsBean();
                            rowsBean.setPublishTimeStr(result.getDataList().getRows().get(i).getPublishTimeStr());
                            rowsBean.setCommentCount(result.getDataList().getRows().get(i).getCommentCount());
                            rowsBean.setLikeCount(result.getDataList().getRows().get(i).getLikeCount());
                            rowsBean.setTypeName(result.getDataList().getRows().get(i).getTypeName());
                            rowsBean.setTitle(result.getDataList().getRows().get(i).getTitle());
                            rowsBean.setType(result.getDataList().getRows().get(i).getType());
                            rowsBean.setDoctorCirclePublishBusinessId(result.getDataList().getRows().get(i).getDoctorCirclePublishBusinessId());
                            rowsBean.setResume(result.getDataList().getRows().get(i).getResume());
                            rowsBean.setCoverPicThumbnailUrlList(result.getDataList().getRows().get(i).getCoverPicThumbnailUrlList());
                            rowsBean.setName(doctorName);
                            rowsBean.setDepartmentName(departmentName);
                            rowsBean.setUrl(url);
                            rowsBean.setTitleTypeCNName(titleTypeCNName);
                            rowsBeanList.add(rowsBean);
                        }
                        adapter.setDatas(rowsBeanList);
                    }
                    // Switches the RootLayout to the list whenever dataList is present, even if it
                    // held no rows.
                    rootlayout.showView("contentView");
                } else {
                    // With no dataList, the outcome depends on whether rows are already shown. If
                    // they are, both animations stop, and page 1 clears any earlier no-more-data
                    // state while a later page marks the end of the data.
                    if (adapter.getDatas().size() > 0) {
                        smartrefreshlayout.finishLoadMore();
                        smartrefreshlayout.finishRefresh();
                        if (page == 1) {
                            smartrefreshlayout.resetNoMoreData();
                        } else {
                            smartrefreshlayout.finishLoadMoreWithNoMoreData();
                        }
                    } else {
                        // Nothing shown and nothing returned, so the RootLayout switches to the
                        // placeholder registered by initNoneView.
                        smartrefreshlayout.finishLoadMore();
                        smartrefreshlayout.finishRefresh();
                        rootlayout.showView("emptyView");
                    }
                }
            }
        });
    }



    //    医生动态页面需要的数据
    public void getDoctorData(String name,String departMentName,String titleTypeCNName,String url){
        // Only stores the values and does not refetch, so only responses that arrive after this
        // call use them.
        this.departmentName = departMentName;
        this.titleTypeCNName = titleTypeCNName;
        this.url = url;
        doctorName = name;
    }



}
