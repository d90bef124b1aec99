/*
 * Lists the doctor's transaction records page by page, grouped under month headers that show
 * monthly income and expense totals. initData, onRefresh and onLoadMore set loadType, pageIndex
 * and nextRow and then call loadRecords, whose server reply carries both the records and the
 * monthly sums. showRecords then replaces or extends the shared records list that TradeAdapter
 * reads. TradeAdapter draws each row, checks the row above to decide whether a month header is
 * needed, and takes the header text from recordSums. Tapping a row opens
 * MoneyTradeDetailResultActivity with that record.
 */
package com.zaldeza.doctor.activity.activitymoney;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.activity.activitybase.BaseActivity;
import com.zaldeza.doctor.adapter.BaseListAdapter;
import com.zaldeza.doctor.api.ApiCallback;
import com.zaldeza.doctor.api.ApiResult;
import com.zaldeza.doctor.api.ApiUtils;
import com.zaldeza.doctor.bean.InheritanceTradeInfo;
import com.zaldeza.doctor.utils.AppContextUtils;
import com.zaldeza.doctor.utils.DateUtils;
import com.zaldeza.doctor.view.XListView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MoneyTradeActivity extends BaseActivity implements XListView.XListViewListener {


    private XListView listView;

    private RelativeLayout emptyLayout;

    /**
     * Holds the same list object as records. showRecords must therefore change records in place
     * with clear and addAll, not reassign it, or the adapter keeps showing the old list.
     */
    private TradeAdapter Adapter;

    private List<InheritanceTradeInfo.TransactionRecordListBean> records = new ArrayList<>();
    /**
     * Monthly totals from the latest successful reply, looked up by month in getView. The whole
     * list is replaced on each success.
     */
    private List<InheritanceTradeInfo.TransactionRecordSumBean> recordSums = new ArrayList<>();


    /**
     * Set to -1 for the first load, 1 for a pull refresh and 2 for load-more. Only 2 makes
     * showRecords append and makes onFail roll paging back.
     */
    private int loadType;
    private int pageIndex;
    /**
     * Row offset sent to the server. Each load-more advances it by 20, the page size this code
     * works with.
     */
    private int nextRow;
    private void showRecords(List<InheritanceTradeInfo.TransactionRecordListBean> list) {
        // Any load other than load-more replaces the list. For example, after two pages (40 rows)
        // a refresh clears the list and adds the new first page.
        if (loadType != 2) {
            records.clear();
        }
        records.addAll(list);

        // The null check covers a reply handled before initData reaches the line that creates the
        // adapter.
        if (Adapter != null) {
            Adapter.notifyDataSetChanged();
        }
        if (records.size() != 0) {
            emptyLayout.setVisibility(View.GONE);

        } else {
            emptyLayout.setVisibility(View.VISIBLE);

        }

        // Load-more is switched on once 20 or more records are held, meaning at least one full
        // page has arrived. A shorter first page leaves it off, as initData set it.
        if (records.size() > 19) {
            listView.setPullLoadEnable(true);
        }
        listView.stopLoadMore(false);//结束刷新动画
    }

    private void loadRecords(int RecordSumNum) {

        // RecordSumNum is the row offset. initData passes pageIndex, which is 0 at that point, the
        // same value as nextRow.
        String url = "getDoctorTransactionRecordList?nextRow=" + RecordSumNum;
        ApiUtils.get(this, url, true, new ApiCallback<InheritanceTradeInfo>(new TypeToken<ApiResult<InheritanceTradeInfo>>() {
        }.getType(), true) {
            @Override
            public void onFail(int code, String message) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Undoes the advance made in onLoadMore so the next attempt asks for the
                        // same page again. For example, nextRow 40 goes back to 20 and pageIndex 2
                        // goes back to 1.
                        if (loadType == 2) {
                            nextRow -= 20;
                            pageIndex--;
                        }
                        listView.stopLoadMore(false);//结束刷新动画
                    }
                });
            }

            @Override
            public void onSuccess(int code, String message, InheritanceTradeInfo data) {
                final List<InheritanceTradeInfo.TransactionRecordListBean> list = data.TransactionRecordList;
                // recordSums is replaced before showRecords is posted to the UI thread, so the
                // monthly totals getView uses come from this same reply.
                recordSums = data.TransactionRecordSum;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showRecords(list);
                    }
                });

            }


        });
    }

    @Override
    protected void initView() {
        listView = (XListView) findViewById(R.id.xListView);

        emptyLayout = (RelativeLayout) findViewById(R.id.date_empty_rl);

        listView.setOnItemClickListener(new TradeItemClickListener());
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_home_inheritance_trade;
    }

    @Override
    protected void initData() {
        // Starting state: nothing loaded, and load-more stays off until showRecords sees a full
        // page.
        loadType = -1;
        pageIndex = 0;
        nextRow = 0;
        loadRecords(pageIndex);
        // The adapter wraps records itself, so later in-place changes to records appear after
        // notifyDataSetChanged.
        Adapter = new TradeAdapter(records);
        listView.setAdapter(Adapter);
        listView.setPullLoadEnable(false);
        listView.setXListViewListener(this);
    }


    //listView相关的 上、下拉加载相关的方法重写
    @Override
    public void onLoadMore() {
        // Moves to the next page of 20 before the request is made; onFail undoes this if the
        // request fails.
        loadType = 2;
        pageIndex++;
        nextRow += 20;
        loadRecords(nextRow);
    }

    @Override
    public void onRefresh() {
        // Resets paging so the first page is fetched again and showRecords replaces the list.
        loadType = 1;
        pageIndex = 0;
        nextRow = 0;
        loadRecords(nextRow);
    }

    /**
     * Caches a row's child views so a recycled row skips findViewById.
     */
    class TradeViewHolder {
        TextView tradeType;
        TextView tradeTime;
        TextView tradeMoney;
        ImageView tradeImage;
        TextView tradeAllMoney;
        TextView tradeMonth;
        RelativeLayout tradeMonthLayout;

        public TradeViewHolder(View tradeView) {
            tradeType = (TextView) tradeView.findViewById(R.id.trade_type);
            tradeTime = (TextView) tradeView.findViewById(R.id.trade_time);
            tradeMoney = (TextView) tradeView.findViewById(R.id.trade_money);
            tradeImage = (ImageView) tradeView.findViewById(R.id.trade_image);
            tradeAllMoney = (TextView) tradeView.findViewById(R.id.trade_all_money);
            tradeMonth = (TextView) tradeView.findViewById(R.id.trade_month);
            tradeMonthLayout = (RelativeLayout) tradeView.findViewById(R.id.trade_month_rl);
        }
    }

    //listView适配器
    public class TradeAdapter extends BaseListAdapter {
        private List<InheritanceTradeInfo.TransactionRecordListBean> transactionRecordListBeen;

        /**
         * datas is expected to hold TransactionRecordListBean items. It is kept both in the base
         * class and as a typed reference that getView reads.
         */
        protected TradeAdapter(List datas) {
            super(datas);
            this.transactionRecordListBeen = datas;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View tradeView;
            TradeViewHolder tradeViewHolder;

            // A new row is inflated and tagged only when there is no recycled view; otherwise the
            // holder stored in the recycled view's tag is reused.
            if (convertView == null) {
                tradeView = AppContextUtils.inflate(R.layout.item_inheritance_trade);
                tradeViewHolder = new TradeViewHolder(tradeView);
                tradeView.setTag(tradeViewHolder);
            } else {
                tradeView = convertView;
                tradeViewHolder = (TradeViewHolder) tradeView.getTag();
            }
            // 将数据帮定在列表的每条记录上
            InheritanceTradeInfo.TransactionRecordListBean transactionRecordBean = transactionRecordListBeen.get(position);

            if (transactionRecordBean.CreateTime != null) {
                // The server time string is parsed and shown again as year-month-day hour:minute.
                Date date = DateUtils.parseDate(transactionRecordBean.CreateTime);
                String data = DateUtils.format(date, "yyyy-MM-dd HH:mm");
                tradeViewHolder.tradeTime.setText(data);
            }
            String tradeMoney;
            String tradeType;
            // TradeType 5 is a withdrawal and 2 a refund, both shown with a minus sign. Any other
            // type is shown as consultation income with a plus sign. Amounts keep two decimals, so
            // 12.5 becomes -12.50 or +12.50.
            if ("5".equals(transactionRecordBean.TradeType)) {
                tradeType = "提现";
                DecimalFormat df = new DecimalFormat("0.00");
                tradeMoney = "-" + df.format(transactionRecordBean.TotalFee);
                tradeViewHolder.tradeImage.setImageResource(R.mipmap.trade_tixian);
            } else {
                DecimalFormat df = new DecimalFormat("0.00");
                String total = df.format(transactionRecordBean.TotalFee);
                if ("2".equals(transactionRecordBean.TradeType)) {
                    tradeType = "咨询退款";
                    tradeMoney = "-" + total;
                    tradeViewHolder.tradeImage.setImageResource(R.mipmap.trade_tuikuan);
                } else {
                    tradeType = "遗传咨询";
                    tradeMoney = "+" + total;
                    tradeViewHolder.tradeImage.setImageResource(R.mipmap.trade_tuwen);
                }
            }
            tradeViewHolder.tradeType.setText(tradeType);
            tradeViewHolder.tradeMoney.setText(tradeMoney);

            int transactionRecordMonth = transactionRecordBean.tramonth;

            // Looks for the monthly sum whose tramonth equals this row's month. Only the month is
            // compared, and if several sums match, the text from the last one stays.
            for (int i = 0; i < recordSums.size(); i++) {
                InheritanceTradeInfo.TransactionRecordSumBean transactionRecordSumBean = recordSums.get(i);
                int transactionRecordSumMonth = transactionRecordSumBean.tramonth;
                if (transactionRecordMonth == transactionRecordSumMonth) {
                    // 月份不足两位时补零
                    String month = transactionRecordSumMonth + "";
                    // Month 3 becomes 03, giving a header of the form trayear-03.
                    if (transactionRecordSumMonth < 10) {
                        month = "0" + month;
                    }
                    tradeViewHolder.tradeMonth.setText(transactionRecordSumBean.trayear + "-" + month);//月份显示区域设置数值
                    DecimalFormat df = new DecimalFormat("0.00");
                    String sumIncome = "0.00";
                    // A zero total keeps the 0.00 default; any other value is formatted, so 1234.5
                    // shows as 1234.50.
                    if (transactionRecordSumBean.TotalFee != 0){
                        sumIncome = df.format(transactionRecordSumBean.TotalFee);
                    }
                    //总支出
                 String sumRefund = "0.00";
                    if (transactionRecordSumBean.RefundFee != 0){
                        sumRefund = df.format(transactionRecordSumBean.RefundFee);
                    }
                    tradeViewHolder.tradeAllMoney.setText("支出¥" + sumRefund + "   收入¥" + sumIncome);
                }
            }


            // The header shows on the first row and on any row whose month differs from the row
            // above; rows that continue the same month hide it. With months 5, 5, 4, the header
            // shows on rows 0 and 2.
            if (position == 0) {
                tradeViewHolder.tradeMonthLayout.setVisibility(View.VISIBLE);
            } else {
                tradeViewHolder.tradeMonthLayout.setVisibility(View.GONE);
                if (position - 1 >= 0) {
                    InheritanceTradeInfo.TransactionRecordListBean transactionRecordBeanP = transactionRecordListBeen.get(position - 1);
                    int transactionRecordMonthP = transactionRecordBeanP.tramonth;
                    if (transactionRecordMonth == transactionRecordMonthP) {
                        tradeViewHolder.tradeMonthLayout.setVisibility(View.GONE);
                    } else {
                        tradeViewHolder.tradeMonthLayout.setVisibility(View.VISIBLE);
                    }
                }
            }

            return tradeView;
        }
    }

    private class TradeItemClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
            // The clicked position is treated as one more than the record index, so position 0 is
            // ignored and position 3 opens records.get(2).
            if (position - 1 < 0 || records.size() == 0) {
                return;
            }
            // 位置校验
            if (records.size() != 0 && records.size() > position - 1) {
               InheritanceTradeInfo.TransactionRecordListBean transactionRecord = records.get(position - 1);
                Intent intent = new Intent(AppContextUtils.getContext(), MoneyTradeDetailResultActivity.class);
                // The record goes under the key transactionRecord, which
                // MoneyTradeDetailResultActivity reads back with getSerializableExtra.
                intent.putExtra("transactionRecord", transactionRecord);
                startActivity(intent);
                overridePendingTransition(R.anim.next_in, R.anim.next_out);

            }
        }


    }
}
