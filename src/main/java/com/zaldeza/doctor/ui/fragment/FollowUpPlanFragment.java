package com.zaldeza.doctor.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zaldeza.doctor.R;
import com.zaldeza.doctor.ui.fragment.base.BaseFragment;

/**
 * 随访计划页（静态界面）。
 */
public class FollowUpPlanFragment extends BaseFragment {

    public static FollowUpPlanFragment newInstance() {
        Bundle args = new Bundle();
        FollowUpPlanFragment fragment = new FollowUpPlanFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_followupplan, container, false);
    }
}
