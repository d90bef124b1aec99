/*
 * Shows a doctor's published dynamic posts in a single, unpaged list. onCreateView binds the
 * views, sends one request with no page or row count set, and wires up the RecyclerView. The
 * callback rebuilds rowsBeanList, the list shared with the adapter, from the response rows and the
 * doctor fields stored by getDoctorData. No refresh or load-more listener is installed, so the
 * list changes only when a response arrives, and the bindings are released in onDestroyView.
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
import com.zaldeza.basecommon.view.RootLayout;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.net.HttpManager;
import com.zaldeza.doctor.net.callback.BaseCallBack;
import com.zaldeza.doctor.ui.adpater.DynamicListAdapter;
import com.zaldeza.doctor.ui.api.GetPublishDynamicListAction;
import com.zaldeza.doctor.ui.api.GetPublishDynamicListResponse;

import java.util.ArrayList;
import java.util.List;

public class CommentDynamicFragment2 extends Fragment {
    private View view;
    Unbinder unbinder;
    private String departmentName;
    private String titleTypeCNName;
    private String url;
    private String doctorName;
    private DynamicListAdapter adapter;
    private int page = 1;


    /**
     * Backing list given to the adapter in initRcy; each response refills this same object in
     * place.
     */
    private List<GetPublishDynamicListResponse.DataListBean.RowsBean> rowsBeanList = new ArrayList<>();

    private int nowNums = 0;
    private int totalNums = 0;


    @BindView(R.id.rootlayout)
    RootLayout rootlayout;
    @BindView(R.id.recyclerviewa)
    RecyclerView recyclerviewa;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;


    /**
     * Creates the fragment with an empty bundle; doctor data arrives through getDoctorData
     * instead.
     */
    public static CommentDynamicFragment2 newInstance() {
        Bundle args = new Bundle();
        CommentDynamicFragment2 fragment = new CommentDynamicFragment2();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_dynamic, container, false);
        unbinder = ButterKnife.bind(this, view);
        GetPublishDynamicList();
        initRcy();
        return view;
    }

    /**
     * Releases the ButterKnife bindings, which nulls the three bound view fields. The binder
     * allows this only once, and a second unbind throws IllegalStateException.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    private void initRcy() {
        adapter = new DynamicListAdapter(0,getActivity(), rowsBeanList);
        recyclerviewa.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerviewa.setAdapter(adapter);
    }

    /**
     * Sends the request without setting page or rows, so only what GetPublishDynamicListAction
     * carries by default goes out.
     */
    private void GetPublishDynamicList() {
        GetPublishDynamicListAction request = new GetPublishDynamicListAction();
        HttpManager.getInstance().asyncPost(getActivity(), request, new BaseCallBack<GetPublishDynamicListResponse>() {
            @Override
            public void onResult(GetPublishDynamicListResponse result, String msg, int responseCode) {
                // rowsBeanList is cleared first, so each call replaces any earlier rows.
                rowsBeanList.clear();
                // getDataList and getRows are dereferenced directly, so the response must carry
                // both for the loop to run.
                for (int i = 0; i < result.getDataList().getRows().size(); i++) {
                    GetPublishDynamicListResponse.DataListBean.RowsBean rowsBean = new GetPublishDynamicListResponse.DataListBean.RowsBean();
                    // Only the publish time and cover pictures are taken from the response. The name, department, url
                    // and title come from getDoctorData.
                    rowsBean.setPublishTimeStr(result.getDataList().getRows().get(i).getPublishTimeStr());
                    rowsBean.setName(doctorName);
                    rowsBean.setDepartmentName(departmentName);
                    rowsBean.setUrl(url);
                    rowsBean.setTitleTypeCNName(titleTypeCNName);
                    rowsBean.setCoverPicThumbnailUrlList(result.getDataList().getRows().get(i).getCoverPicThumbnailUrlList());
                    rowsBeanList.add(rowsBean);
                }
                // Hands the same list object back to the adapter after refilling it.
                adapter.setDatas(rowsBeanList);
            }
        });
    }


    //    医生动态页面需要的数据
    public void getDoctorData(String name,String departMentName,String titleTypeCNName,String url){
        // Stores the doctor fields that the next response reads; rows already built keep the
        // earlier values.
        this.departmentName = departMentName;
        this.titleTypeCNName = titleTypeCNName;
        this.url = url;
        doctorName = name;
    }



}
