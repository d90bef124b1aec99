/*
 * Lists published dynamic comments page by page, eight rows per request, with pull-to-refresh and
 * load-more. onCreateView binds views, sets the empty view, sends the page-1 request and builds
 * the adapter; the request answers asynchronously. Each response row is copied into a new bean
 * that takes comment and publication from the server, and department, title and doctor name from
 * fields set earlier through getDoctorData. nowNums and totalNums compare rows shown with the
 * server total, and they decide whether load-more sends a request. The root layout switches
 * between the content and empty views depending on whether data came back.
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
import com.zaldeza.doctor.ui.adpater.CommentDynamicListAdapter;
import com.zaldeza.doctor.ui.api.GetCommentDynamicListAction;
import com.zaldeza.doctor.ui.api.GetCommentDynamicListResponse;

import java.util.ArrayList;
import java.util.List;

public class DynamicFragment extends Fragment {


    Unbinder unbinder;
    @BindView(R.id.recyclerviewa)
    RecyclerView recyclerviewa;
    @BindView(R.id.rootlayout)
    RootLayout rootlayout;
    private View view;
    private CommentDynamicListAdapter adapter;
    private String departmentName;
    private String titleTypeCNName;
    private String url;
    private String doctorName;
    /**
     * One-based page index; refresh resets it to 1 and load-more increments it.
     */
    private int page=1;
    private int nowNums=0;//当前下发数据列表总个数
    private int totalNums=0;//总的数据个数
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    private List<GetCommentDynamicListResponse.DataListBean.RowsBean> rowsBeanList = new ArrayList<>();


    public static DynamicFragment newInstance() {
        Bundle args = new Bundle();
        DynamicFragment fragment = new DynamicFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_dynamic, container, false);
        unbinder = ButterKnife.bind(this, view);
        initNoneView();
        GetPublishDynamicList(1);

        initRcy();


        return view;
    }

    private void initRcy() {
        // The adapter is given rowsBeanList itself, the same list later passed to setDatas after
        // each response.
        adapter = new CommentDynamicListAdapter(0, getActivity(), rowsBeanList);
        recyclerviewa.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerviewa.setAdapter(adapter);
        smartrefreshlayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Load more runs only while fewer rows are shown than the server total. Otherwise
                // the footer reports that no more data exists without sending a request.
                if (nowNums<totalNums){
                    // Example: total 20, page 1 gives 8 rows, so 8 < 20 requests page 2 (16
                    // shown), then page 3 (20 shown). The next load-more reports no more data.
                    ++page;
                    GetPublishDynamicList(page);
                }else {
                    smartrefreshlayout.finishLoadMoreWithNoMoreData();
                }

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Refresh restarts from page 1 and clears the footer's no-more-data state so
                // load-more can run again.
                page=1;
                smartrefreshlayout.resetNoMoreData();
                GetPublishDynamicList(page);
            }
        });
    }

    private void initNoneView() {
        // Inflated with no parent; RootLayout shows it when showView("emptyView") is called.
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.picnotedataview2, null);
        rootlayout.setEmpty(emptyView);
    }

    /**
     * page is a final parameter, so the callback branches on the page this request asked for, not
     * on the field's value when the answer arrives.
     */
    private void GetPublishDynamicList(final int page) {
        GetCommentDynamicListAction getCommentDynamicListAction=new GetCommentDynamicListAction();
        getCommentDynamicListAction.setPage(page+"");
        getCommentDynamicListAction.setRows("8");
        HttpManager.getInstance().asyncPost(getActivity(), getCommentDynamicListAction, new BaseCallBack<GetCommentDynamicListResponse>() {
            @Override
            public void onResult(GetCommentDynamicListResponse result, String msg, int statusCode) {
                // A null dataList is treated as "no data" and handled in the else branch below.
                if (result.getDataList()!=null){
                    if (page==1){
                        // The first page resets the shown count. Integer.parseInt throws if
                        // records is not a decimal integer.
                        nowNums=result.getDataList().getRows().size();
                        totalNums=Integer.parseInt(result.getDataList().getRecords());
                        smartrefreshlayout.finishRefresh();
                        // Clearing before refilling makes a refresh replace the rows instead of
                        // appending to them.
                        rowsBeanList.clear();
                        for (int i = 0; i < result.getDataList().getRows().size(); i++) {
                            // Doctor fields come from getDoctorData; if it was never called they
                            // are null in every row.
                            GetCommentDynamicListResponse.DataListBean.RowsBean rowsBean = new GetCommentDynamicListResponse.DataListBean.RowsBean();
                            rowsBean.setDepartmentName(departmentName);
                            rowsBean.setTitleTypeCNName(titleTypeCNName);
                            rowsBean.setDoctorName(doctorName);
                            rowsBean.setComment(result.getDataList().getRows().get(i).getComment());
                            rowsBean.setPublication(result.getDataList().getRows().get(i).getPublication());
                            rowsBeanList.add(rowsBean);
                        }
                        adapter.setDatas(rowsBeanList);
                    }else {
                        // Later pages append to the list and add their row count to nowNums.
                        smartrefreshlayout.finishLoadMore();
                        nowNums+=result.getDataList().getRows().size();
                        for (int i = 0; i < result.getDataList().getRows().size(); i++) {
                            GetCommentDynamicListResponse.DataListBean.RowsBean rowsBean = new GetCommentDynamicListResponse.DataListBean.RowsBean();
                            rowsBean.setDepartmentName(departmentName);
                            rowsBean.setTitleTypeCNName(titleTypeCNName);
                            rowsBean.setDoctorName(doctorName);
                            rowsBean.setComment(result.getDataList().getRows().get(i).getComment());
                            rowsBean.setPublication(result.getDataList().getRows().get(i).getPublication());
                            rowsBeanList.add(rowsBean);
                        }
                        adapter.setDatas(rowsBeanList);
                    }
                    // Any non-null dataList shows the content view, even when it holds zero rows.
                    rootlayout.showView("contentView");
                }else {
                    // With rows already shown, a null dataList only stops both indicators and
                    // re-enables load-more. With nothing shown, it switches to the empty view.
                    if(adapter.getDatas().size()>0){
                        smartrefreshlayout.finishLoadMore();
                        smartrefreshlayout.finishRefresh();
                        smartrefreshlayout.resetNoMoreData();
                    }else {
                        smartrefreshlayout.finishLoadMore();
                        smartrefreshlayout.finishRefresh();
                        rootlayout.showView("emptyView");
                    }
                }



            }

        });
    }

    /**
     * Stores doctor details that rows built from later responses copy; rows already in the list
     * keep their earlier values.
     */
    public void getDoctorData(String doctorName,String departmentName, String titleTypeCNName, String url) {
        this.departmentName = departmentName;
        this.titleTypeCNName = titleTypeCNName;
        this.url = url;
        this.doctorName=doctorName;
    }

}
