package com.zaldeza.doctor.activity.activitydetection;

import android.view.View;

import com.zaldeza.doctor.fragment.BaseFragment;

/**
 * Project tab of the detection service screen: the detection projects of all classes in the
 * area picked on the host screen.
 */
public class ProjectFragment extends BaseFragment {
    private DetectionProjectPager pager;

    @Override
    protected View createView() {
        pager = new DetectionProjectPager(context);
        return pager.getView();
    }

    @Override
    protected void initData() {
        pager.initData("all");
    }
}
