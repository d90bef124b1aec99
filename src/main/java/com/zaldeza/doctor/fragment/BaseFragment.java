package com.zaldeza.doctor.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Fragment of the older screens: createView builds the view with the host activity as context;
 * then initViews, initListeners and initData run in that order.
 */
public abstract class BaseFragment extends Fragment {
    protected Activity context;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createView();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViews();
        initListeners();
        initData();
    }

    protected abstract View createView();

    protected void initViews() {
    }

    protected void initListeners() {
    }

    protected void initData() {
    }
}
