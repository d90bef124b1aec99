/*
 * Shows the doctor's account statement rows in a list grouped under sticky year-month headers,
 * with income and refund taken from a summary list that the host passes in. onCreateView sets up a
 * SmartRefreshLayout that can only load more; setData fetches the first page of six rows, and
 * initRecyclerView builds the adapter and the header decoration from it. Load-more appends later
 * pages while the received row count stays below the server's record total, and switches itself
 * off once that total is reached. page, rowsNow and totalNums are shared between the first load
 * and load-more.
 */
package com.zaldeza.doctor.module.accountbalance.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gavin.com.library.PowerfulStickyDecoration;
import com.gavin.com.library.listener.PowerGroupListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.zaldeza.basecommon.utils.SystemUtils;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.module.accountbalance.api.actionentity.GetYearMonthDoctorAccountStatementListAction;
import com.zaldeza.doctor.module.accountbalance.api.response.GetDoctorAccountSummaryResponse;
import com.zaldeza.doctor.module.accountbalance.api.response.GetGridYearMonthDoctorAccountStatementListResponse;
import com.zaldeza.doctor.module.accountbalance.ui.adapter.AccountDetailAdapter;
import com.zaldeza.doctor.module.accountbalance.ui.view.AccountRecyclerView;
import com.zaldeza.doctor.net.HttpManager;
import com.zaldeza.doctor.net.callback.BaseCallBack;

import java.util.ArrayList;
import java.util.List;

public class AccountDetailFragmentV3 extends Fragment {
    private View view;
    private AccountRecyclerView recyclerview;
    /**
     * page is the last page requested; rows is the page size, 6, sent with every list request.
     */
    private int page =1;
    private int rows=6;
    private List<GetGridYearMonthDoctorAccountStatementListResponse.RowsBean> rowsBeans=new ArrayList<>();
    private List<GetDoctorAccountSummaryResponse.IncomeYearMonthSummaryListBean> incomeYearMonthSummaryList=new ArrayList<>();
    /**
     * rowsNow counts rows received and totalNums holds the server's record count; their comparison
     * decides whether another page is fetched.
     */
    private int rowsNow=0;
    private int totalNums=0;
    private PowerfulStickyDecoration decoration;
    private DensityUtil densityUtil;
    private AccountDetailAdapter accountDetailAdapter;
    private SmartRefreshLayout smartRefreshLayout;

    /**
     * 静态工厂方法，返回新的 Fragment 到调用者
     */
    public static AccountDetailFragmentV3 newInstance() {
        Bundle args = new Bundle();
        AccountDetailFragmentV3 fragment = new AccountDetailFragmentV3();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_accountdetailv2, container, false);
        recyclerview =view.findViewById(R.id.recyclerview);
        smartRefreshLayout=view.findViewById(R.id.refreshLayout);
        // Pull-to-refresh is turned off, leaving only the load-more gesture.
        smartRefreshLayout.setEnableRefresh(false);

        densityUtil=new DensityUtil();
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Example with 14 records: the first load gives rowsNow 6, pulls fetch pages 2 and
                // 3 as rowsNow goes to 12 and then 14, and the next pull takes the else branch.
                if(rowsNow<totalNums){
                    // page advances before the request and is not rolled back if the response
                    // brings no rows.
                    page++;
                    //请求下一页数据
                    GetYearMonthDoctorAccountStatementListAction action=new GetYearMonthDoctorAccountStatementListAction();
                    action.setPage(""+page);
                    action.setRows(""+rows);
                    HttpManager.getInstance().asyncPost(null, action, new BaseCallBack<GetGridYearMonthDoctorAccountStatementListResponse>() {
                        @Override
                        public void onResult(GetGridYearMonthDoctorAccountStatementListResponse result, String msg, int count) {
                            // The load-more indicator is finished first, so it stops whether or
                            // not rows arrive.
                            smartRefreshLayout.finishLoadMore();
                            if(result!=null&&result.getRows()!=null&&result.getRows().size()>0){
                                accountDetailAdapter.addNewData(result.getRows());
                                // Only non-empty responses add to rowsNow, so an empty page leaves
                                // the count, and the next pull's check, unchanged.
                                rowsNow += result.getRows().size();
                                // The decoration's cached headers are cleared so headers are
                                // rebuilt for the appended positions.
                                decoration.clearCache();
                            }
                        }
                    });
                }else {
                    smartRefreshLayout.finishLoadMore();
                    // Once every record counted by totalNums has arrived, load-more and nested
                    // scrolling are switched off.
                    smartRefreshLayout.setEnableLoadMore(false);
                    smartRefreshLayout.setEnableNestedScroll(false);
                }
            }
        });
        return view;
    }
    public void getModelData(){
        List<GetDoctorAccountSummaryResponse.IncomeYearMonthSummaryListBean> incomeYearMonthSummaryList=new ArrayList<>();
        incomeYearMonthSummaryList.add(new GetDoctorAccountSummaryResponse.IncomeYearMonthSummaryListBean("2019/9","2019","9","0.05","0.01"));
        incomeYearMonthSummaryList.add(new GetDoctorAccountSummaryResponse.IncomeYearMonthSummaryListBean("2019/10","2019","10","0.05","0.01"));

        List<GetGridYearMonthDoctorAccountStatementListResponse.RowsBean> rowsBeans = new ArrayList<>();
        rowsBeans.clear();
        for (int i = 0; i < 10; i++) {
            if (i % 2 == 0) {
                rowsBeans.add(new GetGridYearMonthDoctorAccountStatementListResponse.RowsBean("i"+i, "2019/9"));

            } else {
                rowsBeans.add(new GetGridYearMonthDoctorAccountStatementListResponse.RowsBean("i"+i, "2019/10"));

            }
        }

    }
    /**
     * The summary list is kept for the headers; this must run after onCreateView, because
     * initRecyclerView uses the recycler view and densityUtil created there.
     */
    public void setData(final List<GetDoctorAccountSummaryResponse.IncomeYearMonthSummaryListBean> incomeYearMonthSummaryList) {
        this.incomeYearMonthSummaryList = incomeYearMonthSummaryList;
        //请求数据

        GetYearMonthDoctorAccountStatementListAction action = new GetYearMonthDoctorAccountStatementListAction();
        // page is 1 unless load-more has already advanced it.
        action.setPage("" + page);
        action.setRows("" + rows);
        HttpManager.getInstance().asyncPost(null, action, new BaseCallBack<GetGridYearMonthDoctorAccountStatementListResponse>() {
            @Override
            public void onResult(GetGridYearMonthDoctorAccountStatementListResponse result, String msg, int count) {
                if (result != null) {
                    // Null rows become an empty list so the list is still built.
                    List<GetGridYearMonthDoctorAccountStatementListResponse.RowsBean> rows = result.getRows() != null ? result.getRows() : new ArrayList<GetGridYearMonthDoctorAccountStatementListResponse.RowsBean>();
                    rowsNow = rows.size();
                    // getRecords must be a numeric string, or parseInt throws.
                    totalNums = Integer.parseInt(result.getRecords());
                    initRecyclerView(rows, incomeYearMonthSummaryList);
                }
            }
        });
    }

    /**
     * The decoration reads group names by position from the rows list given here, the same list
     * the adapter is built with.
     */
    private void initRecyclerView(final List<GetGridYearMonthDoctorAccountStatementListResponse.RowsBean> rows, final List<GetDoctorAccountSummaryResponse.IncomeYearMonthSummaryListBean> incomeYearMonthSummaryList) {
        accountDetailAdapter=new AccountDetailAdapter(0,getActivity(),rows);
        //子项吸顶
        decoration = PowerfulStickyDecoration.Builder.init(new PowerGroupListener() {
            @Override
            public String getGroupName(int position) {
                Log.e("getGrouppos",""+position);

                //获取组名，用于判断是否是同一组
                if (rows.size() > position) {
                    Log.e("getGrouppos","rows.get(position).getYearMonth()"+rows.get(position).getYearMonth());
                    return rows.get(position).getYearMonth();
                }
                return null;
            }
            @Override
            public View getGroupView(int position) {
                //获取自定定义的组View
                if (rows.size() > position) {
                    View view = getLayoutInflater().inflate(R.layout.item_parentview, null, false);
                    TextView monthTv = (TextView) view.findViewById(R.id.tv_month);
                    TextView incomeTv =  view.findViewById(R.id.tv_income);
                    TextView backPrize=  view.findViewById(R.id.tv_refund);
                        // Any exception while filling the texts is swallowed, and the header view
                        // is still returned.
                        try{
                            // Amounts are matched to the row by year-month. If no summary entry
                            // matches, the header keeps its layout's default texts.
                            String yearMonth = rows.get(position).getYearMonth();
                            for (GetDoctorAccountSummaryResponse.IncomeYearMonthSummaryListBean bean : incomeYearMonthSummaryList) {
                                // The first summary entry with an equal year-month wins; a null
                                // year-month never matches.
                                if (yearMonth != null && yearMonth.equals(bean.getYearMonth())) {
                                    incomeTv.setText("收入"+SystemUtils.addM(bean.getTotalPayAmount()));
                                    backPrize.setText("退款"+SystemUtils.addM(bean.getTotalRefundAmount()));
                                    monthTv.setText(bean.getYearMonth());
                                    break;
                                }
                            }
                        }catch (Exception e){

                        }

                    return view;
                }
                return null;
            }
        }).setGroupHeight(densityUtil.dip2px(55))//设置高度
                  .setDivideColor(Color.parseColor("#E9EAED"))//分割线颜色
                  .setDivideHeight(densityUtil.dip2px(1))//分割线高度
                .build();
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerview.addItemDecoration(decoration);
        recyclerview.setAdapter(accountDetailAdapter);

    }

}
