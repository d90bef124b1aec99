package com.zaldeza.doctor.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.zaldeza.doctor.ui.fragmentv2.HomePageFragment;

/**
 * Home tab of the older main screen: shows the program's home page.
 */
public class HomeFragment extends BaseFragment {
    private static final String KEY_CONTAINER_ID = "home_container_id";
    private int containerId = View.generateViewId();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            containerId = savedInstanceState.getInt(KEY_CONTAINER_ID, containerId);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_CONTAINER_ID, containerId);
    }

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
