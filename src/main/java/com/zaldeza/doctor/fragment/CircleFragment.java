package com.zaldeza.doctor.fragment;

import android.view.View;
import android.widget.FrameLayout;

import com.zaldeza.doctor.module.doctorcircle.ui.fragment.DoctorCircleFragmentV2;

/**
 * Doctor-circle tab of the older main screen: shows the program's doctor circle.
 */
public class CircleFragment extends BaseFragment {
    private static final String CHILD_TAG = "doctor_circle";
    private final int containerId = View.generateViewId();

    @Override
    protected View createView() {
        FrameLayout container = new FrameLayout(context);
        DoctorCircleFragmentV2 restored = (DoctorCircleFragmentV2) getChildFragmentManager().findFragmentByTag(CHILD_TAG);
        container.setId(restored != null ? restored.getId() : containerId);
        return container;
    }

    @Override
    protected void initData() {
        if (getChildFragmentManager().findFragmentByTag(CHILD_TAG) == null) {
            getChildFragmentManager().beginTransaction().replace(containerId, DoctorCircleFragmentV2.newInstance(), CHILD_TAG).commit();
        }
    }
}
