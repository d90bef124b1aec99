/*
 * Shows a doctor's account balance screen: two tab pages in a ViewPager, a header with income
 * figures, and three buttons that open other screens. onCreate binds the views, builds both
 * fragments and the pager, and then sends one asynchronous request for the account summary. The
 * request's callback pushes data into both fragments and the header text. Because the fragments
 * are created earlier in the same onCreate, they already exist when the callback uses them. A
 * bottom bar is hidden or shown as the user switches pages.
 */
package com.zaldeza.doctor.module.accountbalance.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zaldeza.basecommon.adapter.BaseViewPagerListener;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.module.accountbalance.api.actionentity.GetDoctorAccountSummaryAction;
import com.zaldeza.doctor.module.accountbalance.api.response.GetDoctorAccountSummaryResponse;
import com.zaldeza.doctor.module.accountbalance.ui.fragment.AccountDetailFragmentV2;
import com.zaldeza.doctor.module.accountbalance.ui.fragment.AccountMonthlyFragment;
import com.zaldeza.doctor.module.web.ui.activity.WebMedicineActivity;
import com.zaldeza.doctor.net.HttpManager;
import com.zaldeza.doctor.net.callback.BaseCallBack;
import com.zaldeza.doctor.ui.activity.base.UDoctorBaseActivity;
import com.zaldeza.doctor.ui.activity.mine.BalanceManifestsActivity;
import com.zaldeza.doctor.ui.adpater.HomeMAdapter;
import com.zaldeza.doctor.ui.view.DTitleView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AccountBalanceActivity extends UDoctorBaseActivity {
    @BindView(R.id.statusview)
    View statusview;
    @BindView(R.id.tv_bankcard)
    TextView tvBankcard;
    @BindView(R.id.tv_record)
    TextView tvRecord;
    @BindView(R.id.titleview)
    DTitleView titleview;
    @BindView(R.id.ll_bottomview)
    LinearLayout ll_bottomview;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_moneyd)
    TextView tvMoneyd;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.money_receipt_btn)
    TextView moneyReceiptBtn;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.tv_year)
    TextView tvYear;
    @BindView(R.id.tv_moneyr)
    TextView tvMoneyr;

    /**
     * Page order here fixes tab order. Index 0 is the detail fragment and index 1 the monthly
     * fragment, which matches titles and the position check in onPageSelected.
     */
    private List<Fragment> fragmentList =new ArrayList<>();       // Fragment存储的集;
    private AccountDetailFragmentV2 accountDetailFragmentV2;
    private AccountMonthlyFragment accountMonthlyFragment;
    private HomeMAdapter homeMAdapter;
    /**
     * Needs one entry per fragment in fragmentList, because getPageTitle indexes it directly by
     * page position.
     */
    private String[] titles = new String[]{"账户明细", "月结记录"};     // 标题

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_balance);
        // Must follow setContentView so the bound views already exist in the inflated layout.
        ButterKnife.bind(this);
        // onClickListener is a field initialized at construction, so it is already non-null here
        // even though it is declared below onCreate.
        setOnCLickListener(onClickListener,tvBankcard,tvRecord,moneyReceiptBtn);
        accountDetailFragmentV2=AccountDetailFragmentV2.newInstance();
        accountMonthlyFragment=AccountMonthlyFragment.newInstance();
        fragmentList.add(accountDetailFragmentV2);
        fragmentList.add(accountMonthlyFragment);
        homeMAdapter = new HomeMAdapter(getSupportFragmentManager(),fragmentList) {
            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        };
        // With only two pages, a limit of 2 keeps both fragments retained off-screen instead of
        // destroying one while the other page shows.
        viewpager.setOffscreenPageLimit(2);
        viewpager.setAdapter(homeMAdapter);
        tablayout.setupWithViewPager(viewpager);
        // Fires only on page changes, not for the initial page, so the bar's starting visibility
        // comes from the layout. Position 1, the monthly page, hides the bar and any other
        // position shows it.
        viewpager.addOnPageChangeListener(new BaseViewPagerListener(){

            @Override
            public void onPageSelected(int position) {
                if (position==1){
                    ll_bottomview.setVisibility(View.GONE);
                }else {
                    ll_bottomview.setVisibility(View.VISIBLE);
                }
            }
        });

        GetDoctorAccountSummaryAction action=new GetDoctorAccountSummaryAction();

        // msg and code are not read. The callback decides everything from whether data and its
        // lists are null.
        HttpManager.getInstance().asyncPost(this, action, new BaseCallBack<GetDoctorAccountSummaryResponse>() {
            @Override
            public void onResult(GetDoctorAccountSummaryResponse data, String msg, int code) {
                // Passes nulls to the detail fragment when data or its settle list is null.
                if (data==null||data.getSettleYearMothSummaryList()==null){
                    accountDetailFragmentV2.setData(null,null);
                }
                // The monthly fragment receives the settle list even when that list is null, as
                // long as data itself is not null.
                if (data!=null){
                    accountMonthlyFragment.setData(data.getSettleYearMothSummaryList());
                }
                if (data!=null){
                    // tvMoneyd and tvMoneyr both receive the same total-income string, and tvMoney
                    // is not set here. Month and year each get a suffix character appended.
                    tvMoneyd.setText(data.getToatlIncomeStr());
                    tvMonth.setText(data.getCurMonth()+"月");
                    tvYear.setText(data.getCurYear()+"年");
                    tvMoneyr.setText(data.getToatlIncomeStr());
                }

                // A non-null but empty income list matches neither this branch nor the null branch
                // above, so the detail fragment gets no setData call in that case. When the settle
                // list is null and the income list is non-empty, both calls happen, the null one
                // first.
                if (data!=null&&data.getIncomeYearMonthSummaryList()!=null&& data.getIncomeYearMonthSummaryList().size()>0){
                    // year-month -> "totalPay,totalRefund"
                    HashMap<String,String> hashMap=new HashMap<>();
                    // A repeated YearMonth key keeps the last entry's amounts. For example,
                    // amounts whose string forms are 120.5 and 20.0 produce the value
                    // "120.5,20.0".
                    for (int i = 0; i < data.getIncomeYearMonthSummaryList().size(); i++) {
                        hashMap.put(data.getIncomeYearMonthSummaryList().get(i).getYearMonth(),
                                data.getIncomeYearMonthSummaryList().get(i).getTotalPayAmount()+","+data.getIncomeYearMonthSummaryList().get(i).getTotalRefundAmount());
                    }
                    accountDetailFragmentV2.setData(data.getIncomeYearMonthSummaryList(),hashMap);
                }
            }
        });
    }
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Any id other than these three falls through with no action.
            switch (v.getId()){
                case R.id.money_receipt_btn:
                    startActivity(new Intent(AccountBalanceActivity.this, BalanceManifestsActivity.class));
                    break;
                case R.id.tv_bankcard:
                    startActivity(new Intent(AccountBalanceActivity.this, MyBankCardActivity.class));
                    break;
                case R.id.tv_record:
                    startActivity(new Intent(AccountBalanceActivity.this, WebMedicineActivity.class));
                    break;
            }
        }
    };
}
