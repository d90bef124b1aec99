/*
 * Shows the static how-to-withdraw page: it only supplies the activity_money_get_money layout,
 * with no view setup or data loading.
 */
package com.zaldeza.doctor.activity.activitymoney;

import com.zaldeza.doctor.R;
import com.zaldeza.doctor.activity.activitybase.BaseActivity;

public class MoneyHowToGetMoneyActivity extends BaseActivity {


    @Override
    protected void initView() {


    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_money_get_money;
    }

    @Override
    protected void initData() {

    }

}
