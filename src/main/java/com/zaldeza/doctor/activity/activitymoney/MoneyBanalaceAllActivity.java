/*
 * Shows the doctor's account balance and leads on to withdrawal and to the transaction list. Each
 * onResume reloads the balance from getDoctorAccount, keeps the first account entry and shows its
 * formatted balance. The withdraw button hands that entry to MoneyBanalaceGetMoneyActivity.
 */
package com.zaldeza.doctor.activity.activitymoney;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.activity.activitybase.BaseActivity;
import com.zaldeza.doctor.api.ApiCallback;
import com.zaldeza.doctor.api.ApiResult;
import com.zaldeza.doctor.api.ApiUtils;
import com.zaldeza.doctor.bean.MoneyAllInfo;
import com.zaldeza.doctor.utils.AppContextUtils;
import com.zaldeza.doctor.utils.ScreenUtils;

import java.util.List;

public class MoneyBanalaceAllActivity extends BaseActivity {

    @Bind(R.id.money_receipt_money)
    TextView moneyReceiptMoney;
    /**
     * Holds the first account from the latest load. It stays null until a load returns at least
     * one entry, and until then the withdraw screen receives a null extra.
     */
    private MoneyAllInfo.DoctorAccountListBean mDoctorAccountListBean;

    @Override
    protected void initView() {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_money_receipt_all;
    }

    @Override
    protected void initData() {

    }


    @OnClick({R.id.money_receipt_btn,R.id.money_receipt_all})
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.money_receipt_btn:
                intent = new Intent(AppContextUtils.getContext(), MoneyBanalaceGetMoneyActivity.class);
                // Passes the entry kept from the last successful load. The receiving screen reads
                // the balance from it.
                intent.putExtra("doctorAccountListBean",mDoctorAccountListBean);
                startActivity(intent);
                break;
            case R.id.money_receipt_all:
                intent = new Intent(AppContextUtils.getContext(), MoneyTradeActivity.class);
                startActivity(intent);
                break;
        }
        //加载页面next操作
        overridePendingTransition(R.anim.next_in, R.anim.next_out);
    }



    /**
     * Loading here rather than in initData refreshes the balance every time the user comes back,
     * for example after the withdrawal screen finishes.
     */
    @Override
    protected void onResume() {
        super.onResume();
        //重新加载账户金额
        loadAccountBalance();
    }

    /**
     * 请求账户中所有余额
     */
    private void loadAccountBalance() {
        ApiUtils.get(this,"getDoctorAccount?nextRow=0", true, new ApiCallback<MoneyAllInfo>(new TypeToken<ApiResult<MoneyAllInfo>>() {
        }.getType(),true) {
            @Override
            public void onSuccess(int code, String message, MoneyAllInfo result) {
                List<MoneyAllInfo.DoctorAccountListBean> doctorAccountList = result.DoctorAccountList;
                if(doctorAccountList.size()!= 0){
                     // Only the first account in the list is used; an empty list leaves the
                     // previous entry and label unchanged.
                     mDoctorAccountListBean = doctorAccountList.get(0);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            moneyReceiptMoney.setText(ScreenUtils.formatAmount(mDoctorAccountListBean.balance));
                        }
                    });

                }

            }

            @Override
            public void onFail(int code, String message) {

            }
        });
    }
}
