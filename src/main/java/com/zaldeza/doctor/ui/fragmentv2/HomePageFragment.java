package com.zaldeza.doctor.ui.fragmentv2;

import android.os.Bundle;

import com.zaldeza.doctor.ui.fragment.WorkStationFragment;

/**
 * 首页（工作站）页签，沿用 WorkStationFragment 的界面和逻辑。
 */
public class HomePageFragment extends WorkStationFragment {

    public static HomePageFragment newInstance() {
        Bundle args = new Bundle();
        HomePageFragment fragment = new HomePageFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
