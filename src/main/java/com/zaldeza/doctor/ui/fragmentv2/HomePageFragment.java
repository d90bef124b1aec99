package com.zaldeza.doctor.ui.fragmentv2;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.module.basemodule.ui.utils.GetDoctorSearchDicdUtils;
import com.zaldeza.doctor.module.medicalnews.api.ArticleApi;
import com.zaldeza.doctor.module.medicalnews.api.response.GetGridSearchArticleListResponse;
import com.zaldeza.doctor.module.medicalnews.ui.adapter.WorkstationAdapter;
import com.zaldeza.doctor.ui.fragment.WorkStationFragment;

/**
 * 首页（工作站）页签，沿用 WorkStationFragment 的界面和逻辑；栏目列表是最新的医学快讯，下拉刷新。
 */
public class HomePageFragment extends WorkStationFragment {

    public static HomePageFragment newInstance() {
        Bundle args = new Bundle();
        HomePageFragment fragment = new HomePageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 每次进入主界面取一次搜索词典（医生、医院、科室名称），带上已存的修改标记；搜索框下的提示读它
        GetDoctorSearchDicdUtils dicd = GetDoctorSearchDicdUtils.getGetDoctorSearchDicdUtils();
        dicd.getSearchData(dicd.getdoctorlastmodifytime(), dicd.gethospitallastmodifytime(), dicd.getdepartmentlastmodifytime());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        WorkstationAdapter adapter = (WorkstationAdapter) ((RecyclerView) view.findViewById(R.id.recyclerview)).getAdapter();
        SmartRefreshLayout refresh = view.findViewById(R.id.refreshLayout);
        refresh.setEnableLoadMore(false);
        refresh.setOnRefreshListener(layout -> loadNews(adapter, refresh));
        loadNews(adapter, refresh);
        return view;
    }

    private void loadNews(WorkstationAdapter adapter, SmartRefreshLayout refresh) {
        ArticleApi.GetGridArticleList(null, 1, new ArticleApi.ArticleApiListener() {
            @Override
            public void onSuccess(Object object) {
                // 视图已不在（如主界面重建）时到达的应答丢弃
                if (getView() == null) return;
                refresh.finishRefresh();
                GetGridSearchArticleListResponse response = (GetGridSearchArticleListResponse) object;
                if (response.getArticleList() != null && response.getArticleList().getRows() != null) {
                    adapter.setResult(response.getArticleList());
                }
            }

            @Override
            public void onError(Object object) {
                if (getView() == null) return;
                refresh.finishRefresh(false);
            }
        });
    }
}
