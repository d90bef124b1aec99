/*
 * Shows a doctor's account statement rows in a paged list grouped under sticky year-month headers,
 * each header carrying that month's income and refund. The host calls setData after the view
 * exists; setData fetches the first page and hands it to initRecyclerView, which wires the
 * adapter, the header decoration and a load-more listener. rowsBeans, page, rowsNow and totalNums
 * are shared by the first load, load-more and the month picker, so each path updates them
 * together. Clicking the header view with id ll_yearmonth opens a year-month picker, and a pick
 * restarts paging at page 1 for that month.
 */
package com.zaldeza.doctor.module.accountbalance.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.gavin.com.library.PowerfulStickyDecoration;
import com.gavin.com.library.listener.OnGroupClickListener;
import com.gavin.com.library.listener.PowerGroupListener;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.zaldeza.basecommon.utils.SystemUtils;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.module.accountbalance.api.actionentity.GetYearMonthDoctorAccountStatementListAction;
import com.zaldeza.doctor.module.accountbalance.api.response.GetDoctorAccountSummaryResponse;
import com.zaldeza.doctor.module.accountbalance.api.response.GetGridYearMonthDoctorAccountStatementListResponse;
import com.zaldeza.doctor.module.accountbalance.ui.adapter.QuickAccountDetailAdapter;
import com.zaldeza.doctor.net.HttpManager;
import com.zaldeza.doctor.net.callback.BaseCallBack;
import com.zaldeza.doctor.ui.view.AFRecyclerView;
import com.zaldeza.doctor.utils.AppUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class AccountDetailFragmentV2 extends Fragment {
    private View view;
    private AFRecyclerView recyclerview;
    /**
     * page is the last page requested; pageNum is the page size sent with each list request.
     */
    private int page =1;
    private int pageNum=10;
    private List<GetGridYearMonthDoctorAccountStatementListResponse.RowsBean> rowsBeans=new ArrayList<>();
    private List<GetDoctorAccountSummaryResponse.IncomeYearMonthSummaryListBean> incomeYearMonthSummaryList=new ArrayList<>();
    /**
     * rowsNow counts rows received so far and totalNums holds the server's record count; load-more
     * keeps requesting only while rowsNow is below totalNums.
     */
    private int rowsNow=0;
    private int totalNums=0;
    private BottomSheetDialog bottomSheetDialog;
    private PowerfulStickyDecoration decoration;
    private DensityUtil densityUtil;
    private QuickAccountDetailAdapter quickAdapter;
    private int child_pic1= R.mipmap.child_pic1;
    private int child_pic2=R.mipmap.child_pic2;
    private int child_pic3=R.mipmap.child_pic3;
    private int child_pic4=R.mipmap.child_pic4;
    private int child_pic5=R.mipmap.child_pic5;
    private int accountdetail_c4=R.color.accountdetail_c4;
    private int accountdetail_28=R.color.accountdetail_28;
    private int accountdetail_ff=R.color.accountdetail_ff;
    /**
     * year and month stay null until the picker sets them; load-more sends them with every later
     * page request, so paging follows the picked month.
     */
    private String year=null;
    private String month=null;
    private RelativeLayout relativeLayout;



    /**
     * 静态工厂方法，返回新的 Fragment 到调用者
     */
    public static AccountDetailFragmentV2 newInstance() {
        Bundle args = new Bundle();
        AccountDetailFragmentV2 fragment = new AccountDetailFragmentV2();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // relativeLayout, recyclerview and densityUtil are set here, so setData and
        // initRecyclerView must only run after this view has been created.
        view = inflater.inflate(R.layout.fragment_accountdetailv2, container, false);
        relativeLayout = view.findViewById(R.id.layout);
        recyclerview =view.findViewById(R.id.recyclerview);
        densityUtil=new DensityUtil();
        return view;
    }
    /**
     * hashMap maps a year-month key, the same string the rows return from getYearMonth, to an
     * "income,refund" string that the group headers read.
     */
    public void setData(final List<GetDoctorAccountSummaryResponse.IncomeYearMonthSummaryListBean> incomeYearMonthSummaryList, HashMap<String,String> hashMap) {
        // A null summary list shows the R.id.layout view and makes no request; a non-null one
        // hides that view and loads the first page.
        if(incomeYearMonthSummaryList==null){
            relativeLayout.setVisibility(View.VISIBLE);
        }else {
            relativeLayout.setVisibility(View.GONE);
            this.incomeYearMonthSummaryList = incomeYearMonthSummaryList;
            //请求数据

            GetYearMonthDoctorAccountStatementListAction action = new GetYearMonthDoctorAccountStatementListAction();
            // This first request carries only page and size, with no year or month, and page is 1
            // unless load-more has already advanced it.
            action.setPage("" + page);
            action.setRows("" + pageNum);
            HttpManager.getInstance().asyncPost(null, action, new BaseCallBack<GetGridYearMonthDoctorAccountStatementListResponse>() {
                @Override
                public void onResult(GetGridYearMonthDoctorAccountStatementListResponse result, String msg, int count) {
                    if (result != null) {
                        // Null rows are treated as an empty list so the list is still built.
                        List<GetGridYearMonthDoctorAccountStatementListResponse.RowsBean> rows = result.getRows() != null ? result.getRows() : new ArrayList<GetGridYearMonthDoctorAccountStatementListResponse.RowsBean>();
                        rowsNow = rows.size();
                        // getRecords must be a numeric string, since Integer.parseInt throws
                        // otherwise.
                        totalNums = Integer.parseInt(result.getRecords());
                        initRecyclerView(rows, incomeYearMonthSummaryList, hashMap);
                    }
                }
            });
        }
    }

    private void initRecyclerView(List<GetGridYearMonthDoctorAccountStatementListResponse.RowsBean> rows, final List<GetDoctorAccountSummaryResponse.IncomeYearMonthSummaryListBean> incomeYearMonthSummaryList, final HashMap<String, String> hashMap) {
        // The header decoration looks up group names by position in rowsBeans, so this list is
        // kept in step with the rows the adapter shows.
        rowsBeans=rows;
        quickAdapter = new QuickAccountDetailAdapter(getActivity());
        //子项吸顶
        decoration = PowerfulStickyDecoration.Builder.init(new PowerGroupListener() {
            @Override
            public String getGroupName(int position) {
                Log.e("getGrouppos",""+position);
                //获取组名，用于判断是否是同一组
                if (rowsBeans.size() > position) {
                    Log.e("getGrouppos","rows.get(position).getYearMonth()"+rowsBeans.get(position).getYearMonth());

                    return rowsBeans.get(position).getYearMonth();
                }
                return null;
            }
            @Override
            public View getGroupView(int position) {
                //获取自定定义的组View

                if (rowsBeans.size() > position) {
                    View view = getLayoutInflater().inflate(R.layout.item_parentview, null, false);
                    TextView monthTv = (TextView) view.findViewById(R.id.tv_month);
                    TextView incomeTv =  view.findViewById(R.id.tv_income);
                    TextView backPrize=  view.findViewById(R.id.tv_refund);

                    String yearMonth=rowsBeans.get(position).getYearMonth();
                    Log.e("hashmap","hashMap--->"+hashMap.toString());
                    Log.e("hashmap","key--->"+yearMonth.toString());
                    // Any exception in this block, for example a year-month missing from hashMap
                    // or a value with no comma, is swallowed, and the header keeps whatever texts
                    // were set before it.
                    try{
                        String values= hashMap.get(yearMonth);
                        Log.e("hashmap","values--->"+values.toString());
                        // Example: a value of "12.5,3.0" gives an income of 12.5 and a refund of
                        // 3.0, each passed through SystemUtils.addM before its prefix is added.
                        String[] textValues=values.split(",");
                        // An income of exactly "0.0" is shown as "0.00"; any other string is
                        // passed on unchanged.
                        if(textValues[0].equals("0.0")){
                            incomeTv.setText("收入"+SystemUtils.addM("0.00"));

                        }else {
                            incomeTv.setText("收入"+SystemUtils.addM(textValues[0]));

                        }
                        backPrize.setText("退款"+SystemUtils.addM(textValues[1]));
                        monthTv.setText(rowsBeans.get(position).getYearMonth());
                    }catch (Exception e){

                    }

                    return view;
                }
                return null;
            }
        }).setGroupHeight(densityUtil.dip2px(55))//设置高度
                .setDivideColor(Color.parseColor("#E9EAED"))//分割线颜色
                .setDivideHeight(densityUtil.dip2px(1))//分割线高度
                .setOnClickListener(new OnGroupClickListener() {
                    @Override
                    public void onClick(int position, int id) {
                        //点击事件
                        if (id == R.id.ll_yearmonth) {
                            showDialog();
                        }

                    }
                })
                .build();
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerview.addItemDecoration(decoration);
        recyclerview.setAdapter(quickAdapter);
        recyclerview.setHasFixedSize(true);
        // Paging is reopened for the freshly built list before the first page is shown.
        recyclerview.setIsLastPage(false);
        quickAdapter. setLoadDisplayFootView();
        quickAdapter.setNewData(rows);
        //加载下一页
        recyclerview.setLoadNextPageListener(new AFRecyclerView.AFRListener() {
            @Override
            public void isRefresh(boolean b) {

            }

            @Override
            public void loadData() {
                Log.e("Ddde","ddd");
                // Example: with pageNum 10 and 23 records, pages 2 and 3 are fetched as rowsNow
                // goes 10, 20, then 23; the next call takes the else branch and marks the last
                // page.
                if(rowsNow<totalNums){
                    Log.e("Ddd","ddd");
                    // page advances before the request and is not rolled back, so an empty
                    // response still counts as a fetched page.
                    page++;
                    GetYearMonthDoctorAccountStatementListAction action = new GetYearMonthDoctorAccountStatementListAction();
                    action.setPage("" + page);
                    action.setRows("" + pageNum);
                    action.setYear(year);
                    action.setMonth(month);
                    HttpManager.getInstance().asyncPost(null, action, new BaseCallBack<GetGridYearMonthDoctorAccountStatementListResponse>() {
                        @Override
                        public void onResult(GetGridYearMonthDoctorAccountStatementListResponse result, String msg, int count) {
                            if(result!=null){

                                Log.e("Ddd2","ddd");

                                // A non-null result with no rows changes nothing, leaving rowsNow
                                // and the last-page state as they were.
                                if(result.getRows()!=null&&result.getRows().size()>0){
                                    Log.e("Ddd3","ddd");
                                    // Rows are added to rowsBeans as well as to the adapter so the
                                    // decoration's group names cover the new positions.
                                    rowsBeans.addAll(result.getRows());
                                    rowsNow=rowsNow+result.getRows().size();
                                    quickAdapter.addDatas(result.getRows());
                                    // Cached group headers are cleared so headers are rebuilt for
                                    // the new positions.
                                    decoration.clearCache();
                                    relativeLayout.setVisibility(View.GONE);

                                }
                            }else{
                                // A null result is taken as the end of data: the list and the
                                // adapter are both flagged as on the last page, and the position
                                // given by getItemCountTotal is redrawn.
                                Log.e("Ddd4","ddd"+page);
                                recyclerview.setIsLastPage(true);
                                quickAdapter.setIsLastPage();
                                quickAdapter.notifyItemChanged(quickAdapter.getItemCountTotal());
                            }
                        }
                    });
                }else {
                    recyclerview.setIsLastPage(true);
                    quickAdapter.setIsLastPage();
                    quickAdapter.notifyItemChanged(quickAdapter.getItemCountTotal());
                }
            }
        });
    }

    //时间选择器，最小值为列表中最早年份的1月1日，最大值为当前时间
    private void showDialog() {
        // Collections.min below needs at least one entry, and each getYear must be numeric for
        // parseInt.
        List<Integer> yearList=new ArrayList<>();
        for(int i=0;i<incomeYearMonthSummaryList.size();i++){
            yearList.add(Integer.parseInt(incomeYearMonthSummaryList.get(i).getYear()));
        }
        int minYear=Collections.min(yearList);
        Calendar c = Calendar.getInstance();
        // Calendar months are zero-based, so for summary years 2019 and 2020 the lower bound
        // becomes 1 January 2019.
        c.set(minYear,0,1);

        // The picker is bounded from that date to now and, through the type flags, shows only the
        // year and month columns.
        TimePickerView pvTime = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The first two dash-separated parts of the formatted time become year and month.
                String[] ss=AppUtils.getYearByTime(date.getTime()).split("-");
                year=""+ss[0];
                month=""+ss[1];
                // A pick restarts paging at page 1; the page size 10 below matches pageNum.
                page=1;
                //根据年月查找数据
                GetYearMonthDoctorAccountStatementListAction action=new GetYearMonthDoctorAccountStatementListAction();
                action.setPage(""+page);
                action.setRows("10");
                action.setYear(year);
                action.setMonth(month);
                HttpManager.getInstance().asyncPost(null, action, new BaseCallBack<GetGridYearMonthDoctorAccountStatementListResponse>() {
                    @Override
                    public void onResult(GetGridYearMonthDoctorAccountStatementListResponse result, String msg, int count) {

                        if(result!=null){
                            // rowsNow restarts at zero and totalNums takes the picked month's
                            // record count, even when no rows come back.
                            rowsNow=0;
                            totalNums=Integer.parseInt(result.getRecords());
                            if(result.getRows()!=null&&result.getRows().size()>0){
                                // rowsBeans is replaced rather than appended to, so header names
                                // follow the new month's rows from position 0.
                                rowsBeans=result.getRows();
                                rowsNow=rowsNow+result.getRows().size();
                                recyclerview.setIsLastPage(false);
                                quickAdapter. setLoadDisplayFootView();
                                decoration.clearCache();
                                quickAdapter.setonCLickData(result.getRows());
                                recyclerview.smoothScrollToPosition(0);
                            }else {
                                // With no rows, the list shown is left as it was and only a toast
                                // appears.
                                SystemUtils.shortToast(getActivity(),"没有查询到当前月份数据");
                            }
                            Log.e("rowsnows","rowsnow"+rowsNow);
                            Log.e("rowsnows","totalNums"+totalNums);
                        }else {
                            SystemUtils.shortToast(getActivity(),"没有查询到当前月份数据");
                        }
                    }
                });
            }
        }).setRangDate(c,Calendar.getInstance()).setDecorView((ViewGroup) getActivity().getWindow().getDecorView().findViewById(android.R.id.content))
                .setType(new boolean[]{true, true, false, false, false, false})
                .build();
        pvTime.show();
    }
}
