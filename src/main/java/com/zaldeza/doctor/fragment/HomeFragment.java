package com.zaldeza.doctor.fragment;

import android.view.View;
import android.widget.FrameLayout;

import com.zaldeza.doctor.ui.fragmentv2.HomePageFragment;

/**
 * Home tab of the older main screen: shows the program's home page.
 */
public class HomeFragment extends BaseFragment {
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
            getChildFragmentManager().beginTransaction().replace(containerId, HomePageFragment.newInstance()).commit();
        }
    }

    /** A tile of a grid of entries: icon and title. */
    public static class GridItem {
        public int iconRes;
        public String title;

        public GridItem(int iconRes, String title) {
            this.iconRes = iconRes;
            this.title = title;
        }
    }
}
