/*
 * Shows a pull-to-refresh, load-more list of circle dynamics, fetched eight rows per page by
 * posting a GetNewestViewCirclePublishDynamicListAction. onCreateView binds the views and wires
 * the refresh layout. onResume and pull-to-refresh both reset page to 1 and call getData.
 * Load-more advances page only while nowNums, the rows received so far, is below totalNums, the
 * record count taken from the page 1 reply. getData's callback updates those counters, passes rows
 * to the adapter and switches rootlayout between content, empty and error views, and it ignores
 * replies that arrive after onDestroyView has unbound the views.
 */
package com.zaldeza.doctor.module.doctorcircle.ui.fragment;

import android.app.Activity;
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
import com.zaldeza.doctor.module.doctorcircle.api.actionentity.GetNewestViewCirclePublishDynamicListAction;
import com.zaldeza.doctor.module.doctorcircle.api.response.GetNewestCirclePublishDynamicListResponse;
import com.zaldeza.doctor.module.doctorcircle.ui.adapter.DoctorCircleChildAdapter;
import com.zaldeza.doctor.net.ActionException;
import com.zaldeza.doctor.net.HttpManager;
import com.zaldeza.doctor.net.callback.BaseCallBack;
import com.zaldeza.doctor.ui.fragment.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class DoctorCircleChlidFragmentV2 extends BaseFragment {
    private View view;
    Unbinder unbinder;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    private DoctorCircleChildAdapter circleChildAdapter;
    @BindView(R.id.rootlayout)
    RootLayout rootlayout;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    /**
     * Backing list handed to the adapter when it is built; the fragment never writes to it
     * afterwards, since replies reach the adapter through setDatas and addDatas.
     */
    List<GetNewestCirclePublishDynamicListResponse.RowsBean> datas = new ArrayList<>();
    /**
     * 1-based page of the latest request; onLoadMore increments it before requesting and onError
     * may step it back.
     */
    private int page = 1;
    /**
     * Rows received since the last page 1 reply, compared with totalNums to decide whether another
     * page exists. With 20 records and 8 rows a page it goes 8, then 16, then 20, after which
     * load-more makes no request.
     */
    private int nowNums = 0;
    private int totalNums = 0;


    public static DoctorCircleChlidFragmentV2 newInstance() {
        Bundle args = new Bundle();
        DoctorCircleChlidFragmentV2 fragment = new DoctorCircleChlidFragmentV2();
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
        view = inflater.inflate(R.layout.fragment_doctorcirclechildview, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The adapter is rebuilt around the same datas list each time the view is recreated.
        circleChildAdapter = new DoctorCircleChildAdapter(R.layout.item_doctorcircleitem, getActivity(), datas);
        recycleview.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycleview.setAdapter(circleChildAdapter);
        smartrefreshlayout.setEnableRefresh(true);
        smartrefreshlayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                // Both counters are 0 before the first reply, so until page 1 arrives load-more
                // only stops the indicator.
                if (nowNums<totalNums){
                    page++;
                    getData(null, page);}
                else {
                    // No further page: end the load-more animation and reset the layout's
                    // no-more-data state instead of requesting.
                    smartrefreshlayout.finishLoadMore();
                    smartrefreshlayout.resetNoMoreData();

                }


            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts from page 1, whose reply replaces the rows and reloads
                // totalNums.
                page = 1;
                getData(null, page);
            }
        });


        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requests page 1 again on every resume, including the first time the fragment is shown.
        page = 1;
        getData(null, page);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Posts a request for one page of eight rows; every caller here passes null for activity. The
     * callback reads the final page argument, not the field, so each reply is handled as the page
     * it asked for even if the field has moved on.
     */
    public void getData(Activity activity, final int page) {

        GetNewestViewCirclePublishDynamicListAction action = new GetNewestViewCirclePublishDynamicListAction();
        action.setPage(page + "");
        action.setRows("8");
        HttpManager.getInstance().asyncPost(activity, action, new BaseCallBack<GetNewestCirclePublishDynamicListResponse>(new Gson().toJson(null)) {

            @Override
            public void onResult(GetNewestCirclePublishDynamicListResponse obj, String msg, int code) {
                // A reply that arrives after the view is gone is dropped.
                if (getView() == null) return;

                if (obj != null) {
                    if (page==1){
                        nowNums=obj.getRows() != null ? obj.getRows().size() : 0;
                        // records must hold a decimal integer string; it is read only from page 1
                        // replies, so totalNums stays fixed while paging.
                        totalNums=Integer.parseInt(obj.getRecords());
                        smartrefreshlayout.finishRefresh();
                        circleChildAdapter.setDatas(obj.getRows());

                    }else {
                        // Null rows add nothing to nowNums, although page has already advanced.
                        if (obj.getRows() != null) {
                            nowNums += obj.getRows().size();
                        }
                        smartrefreshlayout.finishLoadMore();
                        circleChildAdapter.addDatas(obj.getRows());
                    }

                    rootlayout.showView("contentView");


                } else {
                    // A null reply keeps any rows already shown and only stops the indicators; the
                    // empty view appears only when the adapter holds no rows.
                    if (circleChildAdapter.getDatas().size()>0){
                        smartrefreshlayout.finishLoadMore();
                        smartrefreshlayout.resetNoMoreData();
                        smartrefreshlayout.finishRefresh();
                    }else {
                        smartrefreshlayout.finishLoadMore();
                        smartrefreshlayout.resetNoMoreData();
                        smartrefreshlayout.finishRefresh();
                        rootlayout.showView("emptyView");
                    }
                }


            }

            @Override
            public void onError(ActionException e) {
                super.onError(e);
                // A failed load-more page is requested again next time.
                if (page > 1 && DoctorCircleChlidFragmentV2.this.page == page) {
                    DoctorCircleChlidFragmentV2.this.page = page - 1;
                }
                if (getView() == null) return;
                smartrefreshlayout.finishRefresh();
                smartrefreshlayout.finishLoadMore();
                rootlayout.showView("errorView");
            }


        });

    }
}
