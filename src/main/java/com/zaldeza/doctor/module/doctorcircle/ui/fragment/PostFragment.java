/*
 * Shows the newest posts as a paged list in a RecyclerView inside a pull-to-refresh layout.
 * onResume and pull-down ask for page 1, and pull-up asks for the next page while fewer rows than
 * the reported total are loaded. The network callback replaces rows for page 1 and appends them
 * for later pages, updates the counters and switches the RootLayout between content, empty and
 * error views. The page and count fields are shared by the listener and the callback, and the
 * bound views and adapter must exist before any request is sent.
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
import com.zaldeza.doctor.module.doctorcircle.api.actionentity.GetNewPostDoctorListAction;
import com.zaldeza.doctor.module.doctorcircle.api.response.GetNewestCirclePublishDynamicListResponse;
import com.zaldeza.doctor.module.doctorcircle.ui.adapter.DoctorCircleChildAdapter;
import com.zaldeza.doctor.net.ActionException;
import com.zaldeza.doctor.net.HttpManager;
import com.zaldeza.doctor.net.callback.BaseCallBack;
import com.zaldeza.doctor.ui.fragment.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 类描述：最新发帖
 */
public class PostFragment extends BaseFragment {
    /**
     * Bound by id from the inflated layout; this and the other two bound views are null after
     * unbind until the next bind.
     */
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    /**
     * Handle returned by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    private View view;
    private DoctorCircleChildAdapter circleChildAdapter;
    /**
     * Handed to the adapter at construction; the callback then changes the rows through the
     * adapter's setDatas and addDatas.
     */
    List<GetNewestCirclePublishDynamicListResponse.RowsBean> datas = new ArrayList<>();
    @BindView(R.id.rootlayout)
    RootLayout rootlayout;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    /**
     * Last requested page, 1-based; load-more increments it before asking, and refresh and
     * onResume set it back to 1.
     */
    private int page=1;
    /**
     * Rows received so far: set from the page-1 row count and increased by each later page.
     */
    private int nowNums=0;
    /**
     * Total row count parsed from records and taken only from page-1 replies.
     */
    private int totalNums=0;
    public static PostFragment newInstance() {
        Bundle args = new Bundle();
        PostFragment fragment = new PostFragment();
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
        // Setup happens here, so getData must not be called earlier; onResume comes after this in
        // the lifecycle.
        view = inflater.inflate(R.layout.fragment_doctorcirclechildview, container, false);
        unbinder = ButterKnife.bind(this, view);
        circleChildAdapter = new DoctorCircleChildAdapter(R.layout.item_doctorcircleitem, getActivity(), datas);
        recycleview.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycleview.setAdapter(circleChildAdapter);
        smartrefreshlayout.setEnableRefresh(true);
        smartrefreshlayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // With 20 records and 8 rows per page, nowNums goes 8, 16, 20; at 20 the listener
                // sends no request and only closes the footer.
                if(nowNums<totalNums){
                    page++;
                    getData(null,page);
                }else{
                    smartrefreshlayout.finishLoadMore();
                    // Clears the no-more-data state so that later pulls still reach this listener.
                    smartrefreshlayout.resetNoMoreData();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                page=1;
                getData(null,page);
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetches page 1 again on every resume, so the rows take the replace branch.
        page=1;
        getData(null,page);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * The final page parameter shadows the field, so each callback chooses replace or append by
     * the page it asked for, not by the field's value when the reply arrives.
     */
    public void getData(Activity activity, final int page) {
        GetNewPostDoctorListAction action = new GetNewPostDoctorListAction();
        action.setPage(page + "");
        action.setRows("8");
        HttpManager.getInstance().asyncPost(activity, action, new BaseCallBack<GetNewestCirclePublishDynamicListResponse>(new Gson().toJson(null)) {

            @Override
            public void onResult(GetNewestCirclePublishDynamicListResponse result, String code, int id) {
                // A reply that arrives after the view is gone is dropped.
                if (getView() == null) return;
                if (null != result) {
                    if (page == 1) {
                        nowNums = result.getRows().size();
                        // Integer.parseInt throws NumberFormatException if records is not a
                        // decimal integer.
                        totalNums =Integer.parseInt(result.getRecords());
                        smartrefreshlayout.finishRefresh();
                        circleChildAdapter.setDatas(result.getRows());
                    }else{
                        nowNums += result.getRows().size();
                        smartrefreshlayout.finishLoadMore();
                        circleChildAdapter.addDatas(result.getRows());
                    }
                    // Any non-null reply, even one with zero rows, shows the content view.
                    rootlayout.showView("contentView");
                } else {
                    // A null result keeps rows already shown and closes the header and footer.
                    // With nothing shown it switches to the empty view.
                    if (circleChildAdapter.getDatas().size() > 0) {
                        smartrefreshlayout.finishRefresh();
                        smartrefreshlayout.finishLoadMore();
                        smartrefreshlayout.resetNoMoreData();
                    } else {
                        smartrefreshlayout.finishLoadMore();
                        smartrefreshlayout.finishRefresh();
                        rootlayout.showView("emptyView");
                    }
                }

            }

            @Override
            public void onError(ActionException e) {
                super.onError(e);
                if (getView() == null) return;
                rootlayout.showView("errorView");
            }

        });
    }
}
