/*
 * Shows the user's saved bank cards and lets the user pick one or go add another. Each onResume
 * fetches the list from the server. A non-empty result replaces bankList and installs a fresh
 * BankAdapter, while an empty one shows the bank_empty layout. Tapping a row returns the matching
 * bankList entry to the caller with result code 101 and closes the screen, so bankList and the
 * adapter must stay in step by position.
 */
package com.zaldeza.doctor.activity.activitymoney;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.activity.activitybase.BaseActivity;
import com.zaldeza.doctor.adapter.CommonAdapter;
import com.zaldeza.doctor.adapter.ViewHolder;
import com.zaldeza.doctor.api.ApiCallback;
import com.zaldeza.doctor.api.ApiResult;
import com.zaldeza.doctor.api.ApiUtils;
import com.zaldeza.doctor.bean.BankInfo;
import com.zaldeza.doctor.utils.AppContextUtils;
import com.zaldeza.doctor.utils.ScreenUtils;
import com.zaldeza.doctor.view.HomeListView;

import java.util.ArrayList;
import java.util.List;

public class MoneySelectBankActivity extends BaseActivity {


    @Bind(R.id.homeListView)
    HomeListView homeListView;
    @Bind(R.id.bank_empty)
    LinearLayout bank_empty;

    /**
     * The click listener reads this list to turn a row position into its bean. It is reassigned
     * only when a non-empty list arrives.
     */
    private List<BankInfo.UserBankListBean> bankList = new ArrayList<>();
    private CommonAdapter adapter;


    /**
     * Builds a new adapter around the given list on every call instead of updating the old one.
     */
    private void showBanks(List<BankInfo.UserBankListBean> userBankList) {
        adapter = new BankAdapter(AppContextUtils.getContext(), userBankList, R.layout.item_bank_info);
        homeListView.setAdapter(adapter);
    }

    private void loadBankList() {
        // Always asks for the list starting at row zero, and no further pages are requested.
        String url = "getUser_BankList?NextRow=0";
        ApiUtils.get(this, url, true, new ApiCallback<BankInfo>(new TypeToken<ApiResult<BankInfo>>() {
        }.getType(), true) {
            // A failure leaves the current list and the empty view as they are.
            @Override
            public void onFail(int code, String message) {
            }

            @Override
            public void onSuccess(int code, String message, BankInfo data) {
                final List<BankInfo.UserBankListBean> newList = data.User_BankList;

                // Views are only touched inside runOnUiThread. A non-empty list replaces bankList
                // before the adapter is built from it, which keeps click positions aligned with
                // the rows shown. An empty list only reveals bank_empty and leaves earlier rows
                // and bankList in place.
                if (newList.size() != 0) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            bankList = newList;
                            showBanks(bankList);
                            bank_empty.setVisibility(View.GONE);
                        }
                    });
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            bank_empty.setVisibility(View.VISIBLE);
                        }
                    });
                }


            }


        });

    }

    @Override
    protected void initView() {
        homeListView.setOnItemClickListener(new BankItemClickListener());
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_money_select_bank;
    }

    @Override
    protected void initData() {

    }


    @OnClick(R.id.add_new_bank)
    public void onClick() {
        Intent intent = new Intent(AppContextUtils.getContext(), MoneyAddBankActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.next_in, R.anim.next_out);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in initData fetches the list again each time this screen comes
        // back into view, for example after returning from MoneyAddBankActivity, so a newly added
        // card appears.
        loadBankList();
    }


    private class BankAdapter extends CommonAdapter<BankInfo.UserBankListBean> {

        public BankAdapter(Context context, List<BankInfo.UserBankListBean> datas, int layoutId) {
            super(context, datas, layoutId);
        }

        @Override
        public void convert(ViewHolder holder, BankInfo.UserBankListBean bankInfo) {
            // Each text is set only when its field is non-null.
            if (bankInfo.BankName != null) {
                holder.setText(R.id.bank_name, bankInfo.BankName);
            }
            if (bankInfo.CardType != null) {
                holder.setText(R.id.bank_ka, bankInfo.CardType);
            }
            if (bankInfo.AccountNum != null) {
                holder.setText(R.id.bank_number, bankInfo.AccountNum);
            }
            // The icon is requested as a square one tenth of the screen width: a 1080 px wide
            // screen gives 108 x 108.
            int widthScreen= ScreenUtils.getScreenWidth(AppContextUtils.getContext());
            int widthPic= widthScreen/10;
            if (bankInfo.ImageUrl != null) {
                holder.setImageUrl(R.id.bank_icon, bankInfo.ImageUrl, R.mipmap.bank_normal,widthPic,widthPic);
            }
        }

    }

    //银行卡列表每项条目点击监听
    private class BankItemClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
            BankInfo.UserBankListBean userBankListBean = bankList.get(position);
            Intent intent = new Intent();
            intent.putExtra("userBankListBean", userBankListBean);
            // The caller gets the chosen card from result code 101 and the extra key
            // userBankListBean.
            setResult(101, intent);
            finish();
            overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
        }

    }

}
