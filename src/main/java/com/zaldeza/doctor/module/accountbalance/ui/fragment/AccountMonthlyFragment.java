package com.zaldeza.doctor.module.accountbalance.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zaldeza.doctor.R;
import com.zaldeza.doctor.module.accountbalance.api.response.GetDoctorAccountSummaryResponse;
import com.zaldeza.doctor.ui.adpater.AccountMonthAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 月结记录：每月结算的税后金额，点一行进入该月的结算明细
 */
public class AccountMonthlyFragment extends Fragment {
    private final AccountMonthAdapter adapter = new AccountMonthAdapter();
    private View emptyView;
    private List<GetDoctorAccountSummaryResponse.SettleYearMothSummaryListBean> data = new ArrayList<>();

    public static AccountMonthlyFragment newInstance() {
        Bundle args = new Bundle();
        AccountMonthlyFragment fragment = new AccountMonthlyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_accountmonthly, container, false);
        RecyclerView recyclerview = view.findViewById(R.id.recyclerview);
        emptyView = view.findViewById(R.id.layout);
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerview.setAdapter(adapter);
        showData();
        return view;
    }

    /**
     * 汇总接口返回的月结列表；null 按无记录处理。视图未建好时先保存，建好后显示
     */
    public void setData(List<GetDoctorAccountSummaryResponse.SettleYearMothSummaryListBean> list) {
        data = list == null ? new ArrayList<GetDoctorAccountSummaryResponse.SettleYearMothSummaryListBean>() : list;
        if (emptyView != null) {
            showData();
        }
    }

    private void showData() {
        adapter.setData(data);
        emptyView.setVisibility(data.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
