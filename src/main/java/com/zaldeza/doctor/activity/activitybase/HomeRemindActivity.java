/*
 * Shows the activity_home_remind layout; both init hooks are empty, so no views are wired and no
 * data loads.
 */
package com.zaldeza.doctor.activity.activitybase;

import com.zaldeza.doctor.R;

public class HomeRemindActivity extends BaseActivity {

    @Override
    protected void initView() {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_home_remind;
    }

    @Override
    protected void initData() {

    }
}
