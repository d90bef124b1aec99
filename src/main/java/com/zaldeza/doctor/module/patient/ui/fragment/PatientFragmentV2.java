/*
 * Shows the doctor's patients as a paged list fetched through PatientApi, with the total in the
 * title and the empty and error states shown by a RootLayout. The fields page, totalNums and
 * nowNums are shared by every caller of initData. Refresh, error reload, onResume and the
 * visibility hint all reset page to 1, while load-more advances it only while fewer rows are held
 * than the server reports. Each request remembers its page, so a late reply for another page is
 * dropped. When a later page fails, page steps back so the next load-more asks for that page
 * again.
 */
package com.zaldeza.doctor.module.patient.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zaldeza.basecommon.view.RootLayout;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.module.patient.api.PatientApi;
import com.zaldeza.doctor.module.patient.api.response.GetGridDoctorPatientRelationShipListResponse;
import com.zaldeza.doctor.module.patient.ui.activity.AddPaientActivity;
import com.zaldeza.doctor.module.patient.ui.activity.LabelActivity;
import com.zaldeza.doctor.module.patient.ui.activity.PatientSearchActivity;
import com.zaldeza.doctor.module.patient.ui.adapter.PatientAdapterV2;
import com.zaldeza.doctor.ui.fragment.base.BaseFragment;
import com.zaldeza.doctor.ui.view.DTitleView;

import java.util.ArrayList;
import java.util.List;

public class PatientFragmentV2 extends BaseFragment {
    @BindView(R.id.statusview)
    View statusview;
    @BindView(R.id.iv_pa)
    ImageView ivPa;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.titleview)
    DTitleView titleview;
    @BindView(R.id.title_edittext)
    TextView titleEdittext;
    @BindView(R.id.delete_search)
    ImageView deleteSearch;


    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.rootlayout)
    RootLayout rootlayout;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    private PatientAdapterV2 patientAdapterV2;
    private Context context;
    Unbinder unbinder;

    /**
     * Only used as the adapter's starting data; the local rows in initData shadows this field, so
     * replies never write to it.
     */
    private List<GetGridDoctorPatientRelationShipListResponse.RowsBean> rows = new ArrayList<>();
    /**
     * page is the page most recently requested, totalNums is the server's record count, and
     * nowNums counts the rows received since the last first-page load; load-more compares the last
     * two.
     */
    private int page = 1;
    private int totalNums = 0;
    private int nowNums = 0;

    public static PatientFragmentV2 newInstance() {
        Bundle args = new Bundle();

        PatientFragmentV2 fragment = new PatientFragmentV2();
        fragment.setArguments(args);
        return fragment;
    }

    private View view;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void initNoneView() {
        View dataView = LayoutInflater.from(getActivity()).inflate(R.layout.picnotedataview, null);
        rootlayout.setEmpty(dataView);
    }

    /**
     * The hint can arrive before onCreateView has bound the views; the reply handler in initData
     * then returns early because getView is null.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Loads the first page again each time the fragment becomes visible to the user.
        if (isVisibleToUser) {
            page = 1;
            initData();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_patientv2, container, false);
        unbinder = ButterKnife.bind(this, view);
        titleview.setLeftDismiss();
        initNoneView();
        patientAdapterV2 = new PatientAdapterV2(0, getActivity(), rows, false);
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerview.setAdapter(patientAdapterV2);
        setOnCLickListener(listener, titleEdittext, ivAdd, ivPa);

        // 加载更多时根据已加载数量判断是否还有下一页
        smartrefreshlayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: with totalNums 25 and nowNums 20, page goes from 1 to 2 and is fetched;
                // once nowNums reaches 25, load-more closes and shows no more data until a
                // first-page reply calls resetNoMoreData.
                if (totalNums > nowNums) {
                    page++;
                    initData();
                } else {
                    smartrefreshlayout.finishLoadMore();
                    smartrefreshlayout.finishLoadMoreWithNoMoreData();


                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                initData();
            }
        });
        // Tapping retry on the error view starts over from page 1.
        rootlayout.setOnErrorListener(new RootLayout.Reload_rootlayout() {
            @Override
            public void reloadOnClick() {
                page = 1;
                initData();
            }
        });
        return view;
    }

    private void initData() {
        // Captured so the callbacks can tell whether page has moved since this request was sent;
        // page itself is sent as a decimal string.
        final int requestPage = page;
        PatientApi.GetGridDoctorPatientRelationShipList(null, null,page+"", new PatientApi.PatientApiListener() {
            @Override
            public void onSuccess(Object object, String msg) {
                // A reply that arrives after the view is gone is dropped.
                if (getView() == null) return;
                // A reply for a page that is no longer the current one is dropped.
                if (requestPage != page) {
                    // Example: load-more asks for page 3, then onResume resets page to 1; the page
                    // 3 reply carries requestPage 3, so it only closes the load-more spinner, and
                    // the page 1 reply fills the list.
                    smartrefreshlayout.finishLoadMore();
                    return;
                }
                rootlayout.showView("contentView");
                if (object != null && object instanceof GetGridDoctorPatientRelationShipListResponse) {
                    GetGridDoctorPatientRelationShipListResponse info = (GetGridDoctorPatientRelationShipListResponse) object;
                    if (info != null) {
                        // totalNums is taken from every successful reply, so the title follows the
                        // latest server total.
                        totalNums = info.getRecords();
                        tvTitle.setText("我的患者" + "(" + totalNums + "人)");
                        List<GetGridDoctorPatientRelationShipListResponse.RowsBean> rows = info.getRows();
                        if (page == 1) {
                            // If the first page has no rows, the list is cleared and the empty
                            // view is shown.
                            if (rows != null && rows.size() > 0) {
                                nowNums = rows.size();
                                patientAdapterV2.setDatas(rows);
                                smartrefreshlayout.finishRefresh();
                                smartrefreshlayout.resetNoMoreData();
                            } else {
                                nowNums = 0;
                                patientAdapterV2.setDatas(new ArrayList<GetGridDoctorPatientRelationShipListResponse.RowsBean>());
                                smartrefreshlayout.finishRefresh();
                                rootlayout.showView("emptyView");
                            }
                        } else {
                            // Later pages are appended and nowNums grows by their row count; for
                            // example, 20 held plus 5 received gives 25.
                            nowNums = nowNums + rows.size();
                            patientAdapterV2.addDatas(rows);
                            smartrefreshlayout.finishLoadMore();
                        }
                    }
                } else {
                    // A null or differently typed reply shows the empty view, but nowNums and the
                    // adapter's data are left as they were.
                    smartrefreshlayout.finishRefresh();
                    rootlayout.showView("emptyView");
                }
            }

            @Override
            public void onError(Object object, String msg) {
                if (getView() == null) return;
                // Both indicators are closed because the failed request may have come from refresh
                // or from load-more.
                smartrefreshlayout.finishRefresh();
                smartrefreshlayout.finishLoadMore();
                // Example: load-more raised page from 2 to 3 and the call failed, so page returns
                // to 2 and the next load-more requests 3 again; a first-page failure, or a failure
                // after page has moved, leaves page alone.
                if (requestPage > 1 && requestPage == page) page--;
                rootlayout.showView("errorView");
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every return to the foreground reloads page 1, so a reply for a deeper page still in
        // flight is then dropped as stale.
        page = 1;
        initData();
    }

    private View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.iv_pa:
                    startActivity(new Intent(getActivity(), LabelActivity.class));
                    break;
                case R.id.title_edittext:
                    startActivity(new Intent(getActivity(), PatientSearchActivity.class));
                    break;
                case R.id.iv_add:
                    // The extra is the string "true", not a boolean, so the receiving activity
                    // must read it as a string.
                    startActivity(new Intent(getActivity(), AddPaientActivity.class).putExtra("newAdd", "true"));

                    break;
            }
        }
    };


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After onDestroyView returns, getView is null, so the API callbacks stop before they
        // reach the views that unbind has set to null.
        unbinder.unbind();
    }
}
