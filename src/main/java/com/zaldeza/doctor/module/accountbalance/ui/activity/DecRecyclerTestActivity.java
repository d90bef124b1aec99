/*
 * Fills a sticky-header list with fixed sample statement rows grouped by year-month. Each group
 * header shows the row's year-month and fixed income and refund text. Clicking the header's
 * year-month area opens a year/month picker; its selection is stored in year and month and the
 * adapter is asked to update.
 */
package com.zaldeza.doctor.module.accountbalance.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.gavin.com.library.PowerfulStickyDecoration;
import com.gavin.com.library.listener.OnGroupClickListener;
import com.gavin.com.library.listener.PowerGroupListener;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.zaldeza.basecommon.utils.SystemUtils;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.module.accountbalance.api.response.GetDoctorAccountSummaryResponse;
import com.zaldeza.doctor.module.accountbalance.api.response.GetGridYearMonthDoctorAccountStatementListResponse;
import com.zaldeza.doctor.module.accountbalance.ui.adapter.QuickAccountDetailAdapter;
import com.zaldeza.doctor.module.accountbalance.ui.view.AccountRecyclerView;
import com.zaldeza.doctor.utils.AppUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class DecRecyclerTestActivity extends AppCompatActivity {


    @BindView(R.id.recyclerview)
    AccountRecyclerView recyclerview;


    /**
     * Used only to convert dp to pixels for the header height and divider.
     */
    private DensityUtil densityUtil;
    private QuickAccountDetailAdapter accountDetailAdapter;


    /**
     * year and month are set from the picker's selection, split out of one formatted string.
     */
    private String year;//当前被选中的年份

    private String month;//当前被选中的月份;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dec_recycler_test);
        ButterKnife.bind(this);
        densityUtil = new DensityUtil();


        /**
         *  测试数据 年   GetDoctorAccountSummaryResponse
         */
        List<GetDoctorAccountSummaryResponse.IncomeYearMonthSummaryListBean> finalMonth = new ArrayList<>();
        // Two sample summary entries; the list is passed to initRecyclerView.
        GetDoctorAccountSummaryResponse.IncomeYearMonthSummaryListBean b1 = new GetDoctorAccountSummaryResponse.IncomeYearMonthSummaryListBean("2019/09","2019","9","5.05","5.01");
        GetDoctorAccountSummaryResponse.IncomeYearMonthSummaryListBean b2 = new GetDoctorAccountSummaryResponse.IncomeYearMonthSummaryListBean("2019/10","2019","10","1.11","2.01");
        finalMonth.add(b1);
        finalMonth.add(b2);


        /**
         * 测试数据  月份   GetGridYearMonthDoctorAccountStatementListResponse
         */
        List<GetGridYearMonthDoctorAccountStatementListResponse.RowsBean> datas = new ArrayList<>();
        // 20 rows: indexes 0-3 get "2019/07" (4 rows), 4-5 get "2019/08" (2), and 6-19 get
        // "2019/10" (14), giving three groups.
        for (int i = 0; i < 20; i++) {
            if (i == 0 || i == 1 || i == 2 || i == 3) {
                GetGridYearMonthDoctorAccountStatementListResponse.RowsBean bean = new GetGridYearMonthDoctorAccountStatementListResponse.RowsBean();
                bean.setYearMonth("2019/07");
                bean.setBusinessCategoryName("libaisadfjadSJfl");
                datas.add(bean);
            } else if (i == 4 || i == 5) {
                GetGridYearMonthDoctorAccountStatementListResponse.RowsBean bean = new GetGridYearMonthDoctorAccountStatementListResponse.RowsBean();
                bean.setYearMonth("2019/08");
                bean.setBusinessCategoryName("libaisadfjadSJfl");
                datas.add(bean);
            } else {
                GetGridYearMonthDoctorAccountStatementListResponse.RowsBean bean = new GetGridYearMonthDoctorAccountStatementListResponse.RowsBean();
                bean.setYearMonth("2019/10");
                bean.setBusinessCategoryName("libaisadfjadSJfl");
                datas.add(bean);
            }

        }

        /**
         * 初始化列表
         */
        initRecyclerView(datas,finalMonth);
    }

    /**
     * 初始化列表
     */
    private void initRecyclerView(final List<GetGridYearMonthDoctorAccountStatementListResponse.RowsBean> rows,final List<GetDoctorAccountSummaryResponse.IncomeYearMonthSummaryListBean> finalMonth) {
        accountDetailAdapter = new QuickAccountDetailAdapter(DecRecyclerTestActivity.this);
        // The decoration calls getGroupName for each position, and neighbouring rows with equal
        // names share one header, which is drawn from getGroupView.
        PowerfulStickyDecoration decoration = PowerfulStickyDecoration.Builder.init(new PowerGroupListener() {
            @Override
            public String getGroupName(int position) {
                //获取组名，用于判断是否是同一组
                Log.e("getGrouppos", "" + position);
                // Positions beyond the row list get null, so they are placed in no group.
                if (rows.size() > position) {
                    return rows.get(position).getYearMonth();
                }
                return null;
            }

            @Override
            public View getGroupView(int position) {
                //获取自定定义的组View
                Log.e("getGroupView", "" + position);
                if (rows.size() > position) {
                    // A fresh header view is inflated on each call, with no parent attached.
                    View view = getLayoutInflater().inflate(R.layout.item_parentview, null, false);
                    TextView tvmonth = view.findViewById(R.id.tv_month);
                    TextView tvIncome = view.findViewById(R.id.tv_income);
                    TextView tvRefund = view.findViewById(R.id.tv_refund);
                    // For example, "2019/07" is shown as "2019/07月".
                    tvmonth.setText(rows.get(position).getYearMonth() + "月");
                    try{
                        // Income and refund labels use fixed text, not values from the rows or
                        // finalMonth.
                        tvIncome.setText("收入"+"010");
                        tvRefund.setText("退款"+"010");
                    }catch (Exception e){
                        SystemUtils.shortToast(DecRecyclerTestActivity.this, e.toString());
                    }
                    return view;
                } else {
                    return null;
                }
            }
        }).setGroupHeight(densityUtil.dip2px(55))
                .setDivideColor(Color.parseColor("#E9EAED"))
                .setDivideHeight(densityUtil.dip2px(1))
                .setOnClickListener(new OnGroupClickListener() {
                    @Override
                    public void onClick(int position, int id) {
                        //处理组View和组的点击事件，id是View的内容如：R.id.tv_name
                        if (id == R.id.ll_yearmonth) {
                            showDialog();
                        }
                    }
                })
                .build();
        // The layout manager and decoration are set before the adapter and data, so the first
        // layout already has headers.
        recyclerview.setLayoutManager(new LinearLayoutManager(DecRecyclerTestActivity.this));
        recyclerview.addItemDecoration(decoration);
        recyclerview.setAdapter(accountDetailAdapter);
        accountDetailAdapter.setNewData(rows);
        accountDetailAdapter.setLoadDisplayFootView();

    }

    /**
     * 弹窗
     */
    private void showDialog() {
        //时间选择器
        Calendar startDate = Calendar.getInstance();
        // Calendar months count from 0, so the range starts on 1 January 2010 and ends now.
        startDate.set(2010, 0, 1);
        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调

                String time = AppUtils.getYearByTime(date.getTime());

                // The first two "-"-separated parts of the formatted time become year and month.
                String[] yearValues = time.split("-");
                year = "" + yearValues[0];
                month = "" + yearValues[1];
                accountDetailAdapter.updateData();
            }
        }).setRangDate(startDate, Calendar.getInstance())
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .setType(new boolean[]{true, true, false, false, false, false})
                .build();
        pvTime.show();
    }
}
