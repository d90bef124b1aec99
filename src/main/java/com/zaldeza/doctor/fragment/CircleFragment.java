package com.zaldeza.doctor.fragment;

import android.view.View;
import android.widget.FrameLayout;

import com.zaldeza.doctor.module.doctorcircle.ui.fragment.DoctorCircleFragmentV2;

/**
 * Doctor-circle tab of the older main screen: shows the program's doctor circle.
 */
public class CircleFragment extends BaseFragment {
    private final int containerId = View.generateViewId();

    @Override
    protected View createView() {
        FrameLayout container = new FrameLayout(context);
        container.setId(containerId);
        return container;
    }

    @Override
    protected void initData() {
        if (getChildFragmentManager().findFragmentById(containerId) == null) {
            getChildFragmentManager().beginTransaction().replace(containerId, DoctorCircleFragmentV2.newInstance()).commit();
        }
    }
}
