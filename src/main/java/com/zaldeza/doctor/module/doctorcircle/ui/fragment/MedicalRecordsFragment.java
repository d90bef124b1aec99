/*
 * Shows a pull-to-refresh, load-more list fetched eight rows per page by posting
 * GetNewMedicineDoctorCaseInvitationListAction, parsed into the same response and adapter types
 * that DoctorCircleChlidFragmentV2 uses. onResume and pull-to-refresh reload page 1, which resets
 * nowNums and totalNums and replaces the adapter rows. Load-more requests the next page only while
 * nowNums is below totalNums. The callback switches rootlayout between content, empty and error
 * views, and does nothing once onDestroyView has unbound the views.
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
import com.zaldeza.doctor.module.doctorcircle.api.actionentity.GetNewMedicineDoctorCaseInvitationListAction;
import com.zaldeza.doctor.module.doctorcircle.api.response.GetNewestCirclePublishDynamicListResponse;
import com.zaldeza.doctor.module.doctorcircle.ui.adapter.DoctorCircleChildAdapter;
import com.zaldeza.doctor.net.ActionException;
import com.zaldeza.doctor.net.HttpManager;
import com.zaldeza.doctor.net.callback.BaseCallBack;
import com.zaldeza.doctor.ui.fragment.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class MedicalRecordsFragment extends BaseFragment {
    private View view;
    Unbinder unbinder;
    @BindView(R.id.rootlayout)
    RootLayout rootlayout;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    private DoctorCircleChildAdapter circleChildAdapter;
    /**
     * Given to the adapter when it is built; replies reach the adapter through setDatas and
     * addDatas, not through this list.
     */
    List<GetNewestCirclePublishDynamicListResponse.RowsBean> datas = new ArrayList<>();
    /**
     * 1-based page of the latest request; load-more increments it before calling getData, and
     * nothing here decrements it.
     */
    private int page = 1;
    private int nowNums = 0;
    /**
     * Record count from the last page 1 reply. With 17 records, pages bring nowNums to 8, 16, then
     * 17, and the next load-more stops without a request.
     */
    private int totalNums = 0;

    public static MedicalRecordsFragment newInstance() {
        Bundle args = new Bundle();
        MedicalRecordsFragment fragment = new MedicalRecordsFragment();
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
        // Rebuilt around the same datas list whenever the view is recreated.
        circleChildAdapter = new DoctorCircleChildAdapter(R.layout.item_doctorcircleitem, getActivity(), datas);
        recycleview.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycleview.setAdapter(circleChildAdapter);
        smartrefreshlayout.setEnableRefresh(true);
        smartrefreshlayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                // Before any reply both counters are 0, so load-more only ends the animation.
                if (nowNums<totalNums){
                    page++;
                    getData(null, page);}
                else {
                    smartrefreshlayout.finishLoadMore();
                    smartrefreshlayout.resetNoMoreData();

                }


            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts at page 1 so the reply replaces the rows and recomputes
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
        // Requests page 1 again on every resume, including the first show.
        page = 1;
        getData(null, page);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Requests one page of eight rows; callers pass null for activity. The callback reads the
     * final page argument, so a reply is treated as the page it asked for, whatever the field
     * holds by then.
     */
    public void getData(Activity activity, final int page) {

        GetNewMedicineDoctorCaseInvitationListAction action = new GetNewMedicineDoctorCaseInvitationListAction();
        action.setPage(page + "");
        action.setRows("8");
        HttpManager.getInstance().asyncPost(activity, action, new BaseCallBack<GetNewestCirclePublishDynamicListResponse>(new Gson().toJson(null)) {

            @Override
            public void onResult(GetNewestCirclePublishDynamicListResponse obj, String msg, int code) {
                // A reply that arrives after the view is gone is dropped.
                if (getView() == null) return;

                if (obj != null) {
                    if (page==1){
                        nowNums = obj.getRows() != null ? obj.getRows().size() : 0;
                        // records must be a decimal integer string; only page 1 replies set
                        // totalNums.
                        totalNums=Integer.parseInt(obj.getRecords());
                        smartrefreshlayout.finishRefresh();
                        circleChildAdapter.setDatas(obj.getRows());

                    }else {
                        // A later page with null rows adds nothing to nowNums, while page has
                        // already moved forward.
                        if (obj.getRows() != null) {
                            nowNums += obj.getRows().size();
                        }
                        smartrefreshlayout.finishLoadMore();
                        circleChildAdapter.addDatas(obj.getRows());
                    }

                    rootlayout.showView("contentView");


                } else {
                    // With rows already shown, a null reply just stops both indicators; the empty
                    // view appears only when the adapter has no rows.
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
                // Only the error view is switched in; the page field and the refresh and load-more
                // indicators are left as they are.
                if (getView() == null) return;
                rootlayout.showView("errorView");
            }


        });

    }
}
