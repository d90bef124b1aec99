package com.zaldeza.doctor.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zaldeza.doctor.R;
import com.zaldeza.doctor.ui.fragment.base.BaseFragment;
import com.zaldeza.doctor.ui.view.minefragment.MineFootView;
import com.zaldeza.doctor.ui.view.minefragment.MineHeadView;
import com.zaldeza.doctor.ui.view.minefragment.MineTConsultationView;
import com.zaldeza.doctor.ui.view.minefragment.MinebusinessView;

/**
 * "我的"页：头部、咨询统计、业务入口和底部设置四块，各块自带点击跳转。
 */
public class MineFragment extends BaseFragment {
    @BindView(R.id.mineheadview)
    MineHeadView mineheadview;
    @BindView(R.id.mineconsultationview)
    MineTConsultationView mineconsultationview;
    @BindView(R.id.minebusview)
    MinebusinessView minebusview;
    @BindView(R.id.minefootview)
    MineFootView minefootview;
    Unbinder unbinder;

    public static MineFragment newInstance() {
        Bundle args = new Bundle();
        MineFragment fragment = new MineFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mineview, container, false);
        unbinder = ButterKnife.bind(this, view);
        // 分享面板挂在宿主 Activity 上
        minefootview.setContext(getActivity());
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
