/*
 * Lists a patient relationship's medical records eight at a time, in ascending or descending order
 * chosen by two text labels. Swiping up loads further pages. page, nowNums, totalNums and sort are
 * shared by onResume, the click handler, the load-more listener and the reply callback. Page 1
 * replaces the list and reads the server's total, and later pages append. An empty result shows an
 * empty view whose image opens SaveMedicaRecordActivity. setData must run before the fragment
 * resumes so the requests carry the relationship id.
 */
package com.zaldeza.doctor.module.medicalrecord.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.zaldeza.basecommon.view.RootLayout;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.module.medicalrecord.api.actionentity.DoctorPatientMedicaRecordAction;
import com.zaldeza.doctor.module.medicalrecord.api.response.DoctorPatientMedicalRespone;
import com.zaldeza.doctor.module.medicalrecord.ui.activity.SaveMedicaRecordActivity;
import com.zaldeza.doctor.module.medicalrecord.ui.adapter.LLRecordAdapter;
import com.zaldeza.doctor.net.HttpManager;
import com.zaldeza.doctor.net.callback.BaseCallBack;

import java.util.ArrayList;
import java.util.List;

public class LLRecordsFragment extends Fragment implements View.OnClickListener {
    @BindView(R.id.recyclerviewa)
    RecyclerView recyclerviewa;
    @BindView(R.id.tv_fast)
    TextView tvFast;
    @BindView(R.id.tv_near_future)
    TextView tvNearFuture;
    @BindView(R.id.rootlayout)
    RootLayout rootlayout;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    @BindView(R.id.ll_records)
    LinearLayout llRecords;
    Unbinder unbinder;
    private View view;
    private List<DoctorPatientMedicalRespone.RowsBean> datas = new ArrayList<>();
    private LLRecordAdapter llRecordAdapter;
    private String doctorPatientRelationShipId;
    private View emptyView;
    /**
     * One-based page number. It is reset to 1 on resume and on a sort change, raised by load-more,
     * and stepped back when a later page fails.
     */
    private int page = 1;
    /**
     * Rows loaded so far, compared against totalNums to decide whether load-more fetches.
     */
    private int nowNums = 0;
    /**
     * Total row count reported by the server, read only from page-1 replies.
     */
    private int totalNums = 0;
    /**
     * Sent as the order sort; "asc" matches tvFast as the initial choice.
     */
    private String sort = "asc";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    public static LLRecordsFragment newInstance() {
        Bundle args = new Bundle();
        LLRecordsFragment fragment = new LLRecordsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_llrecords, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The empty view is handed to RootLayout. Its image uses this fragment's onClick, which is
        // why R.id.image appears there.
        emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.view_record, null);
        rootlayout.setEmpty(emptyView);
        ImageView image = (ImageView) emptyView.findViewById(R.id.image);
        image.setOnClickListener(this);
        llRecordAdapter = new LLRecordAdapter(0,getActivity(), datas);
        recyclerviewa.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerviewa.setAdapter(llRecordAdapter);
        tvFast.setOnClickListener(this);
        tvNearFuture.setOnClickListener(this);
        // Pull-to-refresh is off; only load-more starts paging.
        smartrefreshlayout.setEnableRefresh(false);
        smartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // With totalNums 20, page 1 gives nowNums 8, so page 2 is requested; nowNums 16
                // leads to page 3; at 20 the else branch only stops the loading indicator.
                if (nowNums < totalNums) {
                    page++;
                    // Unlike the other calls, this one passes null as the activity.
                    getPatientMedicalRecordData(null, doctorPatientRelationShipId, page, sort);
                } else {
                    smartrefreshlayout.finishLoadMore();
                    smartrefreshlayout.resetNoMoreData();
                }
            }
        });

        return view;
    }
    @Override
    public void onResume() {
        super.onResume();
        // Requests page 1 with the current sort value, so records saved in another screen
        // appear when this one resumes.
        page = 1;
        getPatientMedicalRecordData(getActivity(), doctorPatientRelationShipId, page, sort);
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * page is a final copy, so the callback branches on the page actually requested, even if the
     * field changes meanwhile.
     */
    private void getPatientMedicalRecordData(final Activity activity, String doctorPatientRelationShipId, final int page, String sort) {
        DoctorPatientMedicaRecordAction doctorPatientMedicaRecordAction = new DoctorPatientMedicaRecordAction();
        doctorPatientMedicaRecordAction.setDoctorPatientRelationShipId(doctorPatientRelationShipId);
        doctorPatientMedicaRecordAction.setPage("" + page);
        // Page size is fixed at 8 rows and must match the paging arithmetic in onLoadMore.
        doctorPatientMedicaRecordAction.setRows("8");
        doctorPatientMedicaRecordAction.setOrderSort(sort);
        HttpManager.getInstance().asyncPost(activity, doctorPatientMedicaRecordAction, new BaseCallBack<DoctorPatientMedicalRespone>(new Gson().toJson(doctorPatientMedicaRecordAction)) {
            @Override
            public void onResult(DoctorPatientMedicalRespone respone, String message, int code) {
                if (llRecords == null) {
                    return;
                }
                if (respone != null) {
                    llRecords.setVisibility(View.VISIBLE);
                    if (page == 1) {
                        // Page 1 resets nowNums. parseInt throws NumberFormatException if the
                        // records value is not numeric.
                        nowNums = respone.getRows().size();
                        totalNums = Integer.parseInt(respone.getRecords());
                        smartrefreshlayout.finishRefresh();
                        llRecordAdapter.setDatas(respone.getRows());
                    } else {
                        // Later pages add to the running count and append to the adapter instead
                        // of replacing its rows.
                        nowNums += respone.getRows().size();
                        smartrefreshlayout.finishLoadMore();
                        llRecordAdapter.addDatas(respone.getRows());
                    }
                    // RootLayout switches views by a string key; this one restores the content
                    // after an earlier empty state.
                    rootlayout.showView("contentView");
                } else {
                    // A null response with rows already shown leaves them visible, steps a later
                    // page back so it is requested again, and ends the loading state. With no
                    // rows, the empty view is shown.
                    if (llRecordAdapter.getDatas().size() > 0) {
                        if (page > 1) {
                            // The qualified name is needed because the parameter page hides the
                            // field. If page 3 fails, the field goes back to 2 and the next
                            // load-more asks for 3 again.
                            LLRecordsFragment.this.page = page - 1;
                        }
                        smartrefreshlayout.finishLoadMore();
                        smartrefreshlayout.resetNoMoreData();
                        llRecords.setVisibility(View.VISIBLE);
                    } else {
                        llRecords.setVisibility(View.GONE);
                        smartrefreshlayout.finishLoadMore();//加载失败
                        smartrefreshlayout.finishRefresh();
                        rootlayout.showView("emptyView");
                    }
                }
            }
        });
    }

    /**
     * Only stores the id; the next onResume or click uses it.
     */
    public void setData(String doctorPatientRelationShipId) {
        this.doctorPatientRelationShipId = doctorPatientRelationShipId;
    }

    @Override
    public void onClick(View v) {
        // The sort labels reset page to 1 so the reply replaces the list; the red and gray colors
        // mark the active order.
        switch (v.getId()) {
            case R.id.tv_fast:
                sort = "asc";
                page = 1;
                tvFast.setTextColor(getActivity().getResources().getColor(R.color.color_red));
                tvNearFuture.setTextColor(getActivity().getResources().getColor(R.color.color_gray));
                getPatientMedicalRecordData(getActivity(), doctorPatientRelationShipId, page, sort);
                break;
            case R.id.tv_near_future:
                sort = "desc";
                page = 1;
                tvNearFuture.setTextColor(getActivity().getResources().getColor(R.color.color_red));
                tvFast.setTextColor(getActivity().getResources().getColor(R.color.color_gray));
                getPatientMedicalRecordData(getActivity(), doctorPatientRelationShipId, page, sort);
                break;
            case R.id.image:
                // Reached only from the empty view's image, since that is where R.id.image is
                // bound.
                Intent intent = new Intent(getActivity(), SaveMedicaRecordActivity.class);
                intent.putExtra("doctorPatientRelationShipId", doctorPatientRelationShipId);
                startActivity(intent);
                break;
        }
    }
}
