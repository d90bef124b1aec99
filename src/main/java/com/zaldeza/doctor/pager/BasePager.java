package com.zaldeza.doctor.pager;

import android.app.Activity;
import android.view.View;

/**
 * One page of a ViewPager: createView builds its view once (getView keeps it), initData(String)
 * fills it with the argument of the tab it serves.
 */
public abstract class BasePager {
    protected Activity mActivity;
    protected Activity context;
    private View rootView;

    public BasePager(Activity activity) {
        this.mActivity = activity;
        this.context = activity;
    }

    public abstract View createView();

    public View getView() {
        if (rootView == null) {
            rootView = createView();
        }
        return rootView;
    }

    public abstract void initData(String arg);
}
