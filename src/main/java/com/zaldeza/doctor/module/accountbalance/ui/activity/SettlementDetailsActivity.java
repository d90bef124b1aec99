/*
 * Shows one monthly settlement. onCreate reads the settlement id from the launching intent and
 * posts a detail request. When a non-null response arrives, it fills the month and year labels,
 * the pre-tax total, a coloured tip about new patients and missed orders, and the two detail
 * views. It then builds a CircleStatisticalView from the per-business list and inserts it into
 * ll_main. The views are bound before the request is sent, because the callback writes to them.
 */
package com.zaldeza.doctor.module.accountbalance.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.PieChart;
import com.google.gson.Gson;
import com.zaldeza.basecommon.utils.SystemUtils;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.module.accountbalance.api.actionentity.GetDoctorSettleYearMothDetailAction;
import com.zaldeza.doctor.module.accountbalance.api.response.GetDoctorSettleYearMothResponse;
import com.zaldeza.doctor.module.accountbalance.ui.bean.StatisticalItem;
import com.zaldeza.doctor.module.accountbalance.ui.utils.PieChartManager;
import com.zaldeza.doctor.module.accountbalance.ui.view.CircleStatisticalView;
import com.zaldeza.doctor.module.accountbalance.ui.view.SettlementBottomDetailsView;
import com.zaldeza.doctor.module.accountbalance.ui.view.SettlementDetailsView;
import com.zaldeza.doctor.net.HttpManager;
import com.zaldeza.doctor.net.callback.BaseCallBack;
import com.zaldeza.doctor.ui.activity.base.UDoctorBaseActivity;
import com.zaldeza.doctor.ui.view.DTitleView;

import java.util.ArrayList;
import java.util.List;

/**
 *  结算明细
 */


public class SettlementDetailsActivity extends UDoctorBaseActivity {


    @BindView(R.id.titleview)
    DTitleView titleview;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.tv_year)
    TextView tvYear;
    @BindView(R.id.chart1)
    PieChart chart;
    @BindView(R.id.statusview)
    View statusview;

    @BindView(R.id.tv_totalamount)
    TextView tvTotalamount;
    @BindView(R.id.settlementdetail)
    SettlementDetailsView settlementdetail;

    @BindView(R.id.settlementbottomdetailsview)
    SettlementBottomDetailsView settlementbottomdetailsview;
    @BindView(R.id.tv_missordertip)
    TextView tvMissordertip;
    @BindView(R.id.ll_main)
    LinearLayout ll_main;


    private PieChartManager pieChartManager;

    private String doctorSettleId;

    private List<StatisticalItem> list = new ArrayList<>();

    /**
     * Builds the launch intent; the "doctorSettleId" key must match the one read back in onCreate,
     * or the request goes out with a null id.
     */
    public static Intent getIntent(Context context, String doctorSettleId) {
        Intent intent = new Intent(context, SettlementDetailsActivity.class);
        intent.putExtra("doctorSettleId", doctorSettleId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settlement_details);
        // Binding must come before any field use; until it runs, every @BindView field is null and
        // the callback would throw.
        ButterKnife.bind(this);
        pieChartManager = new PieChartManager(this, chart);

        // Returns null if the activity was started without the extra, for example not through the
        // static getIntent helper.
        doctorSettleId = getIntent().getStringExtra("doctorSettleId");


        GetDoctorSettleYearMothDetailAction action = new GetDoctorSettleYearMothDetailAction();
        action.setDoctorSettleId(doctorSettleId);

        // The post is asynchronous, so onResult runs after onCreate has returned; until then the
        // layout shows its default texts.
        HttpManager.getInstance().asyncPost(this, action, new BaseCallBack<GetDoctorSettleYearMothResponse>(new Gson().toJson(action)) {


            @Override
            public void onResult(GetDoctorSettleYearMothResponse response, String msg, int code) {

                // A null response leaves the screen unfilled; msg and code are not checked here.
                if (response != null) {

                    // Month and year get Chinese unit suffixes, e.g. month 3 and year 2020 show
                    // "3月" and "2020年".
                    tvMonth.setText(response.getMonth() + "月");
                    tvYear.setText(response.getYear() + "年");

                    // The headline figure is the settle summary's total before tax, passed through
                    // SystemUtils.addM.
                    tvTotalamount.setText(SystemUtils.addM(response.getSettleSummary().getTotalAmountBeforeTaxStr()));

                    Log.e("Dddd", response.getSettleSummary().getTaxAmountStr());


                    // Labels are dark (#27344B) and numbers are highlighted (#FF9090). With 5 new
                    // patients, 2 missed orders and a loss of "300.00", the text reads
                    // 本月新增患者5人,错过了2笔订单，预计损失300.00元。
                    String htmlTip = "<font color='#27344B'>本月新增患者</font><font color='#FF9090'>" + response.getOtherSummary().getNewPatientCount() + "</font><font color='#27344B'>人," +
                            "错过了</font><font color='#FF9090'>" + response.getMissedOrderSummary().getOrderCount() + "</font><font color='#27344B'>笔订单，" +
                            "</font><font color='#27344B'>预计损失</font>" +
                            "<font color='#FF9090'>" + response.getMissedOrderSummary().getTotalAmountStr() + "</font>" +
                            "<font color='#27344B'>元。</font>";

                    // Html.fromHtml turns the font tags into coloured spans; without it the tags
                    // would show as raw text.
                    tvMissordertip.setText(Html.fromHtml(htmlTip));


                    settlementdetail.setData(response.getBusinessOrderSummaryList());

                    settlementbottomdetailsview.setData(response.getSettleSummary());


                    // The same business list feeds both the detail view above and the circle chart
                    // built in initM.
                    initM(response.getBusinessOrderSummaryList());

                }


            }
        });


    }


    /**
     * 动画
     */
    public void initM(List<GetDoctorSettleYearMothResponse.BusinessOrderSummaryListBean> beans) {


        // A new view is created on every call, so calling initM twice adds a second chart to
        // ll_main.
        CircleStatisticalView statisticalView = new CircleStatisticalView(this);


        // Height is a fixed 700 pixels and the side padding is 40 pixels, not dp, so the chart's
        // size varies with screen density.
        statisticalView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 700));
        statisticalView.setPadding(40, 0, 40, 0);
        statisticalView.setUseAnimation(true);

        float[] percentages = new float[]{0.2f, 0.3f, 0.45f, 0.05f};


        String[] topMarkTexts = new String[]{"$2000.00", "$1000.00", "$1000.00", "$2000.00"};
        String[] bottomMarkTexts = new String[]{"检测推荐", "遗传咨询", "在线转诊", "预约面诊"};
        // Item i takes colors[i], so the colours follow the order of the server's list.
        int[] colors = new int[]{
                Color.parseColor("#FF693E"),
                Color.parseColor("#94D2B9"),
                Color.parseColor("#FED981"),
                Color.parseColor("#299D91"),
                Color.parseColor("#FF693E"),
                Color.parseColor("#FED981"),
                Color.parseColor("#94D2B9"),
                Color.parseColor("#299D91")
        };

        // The field is replaced rather than appended to, so it only holds the items from the
        // latest response.
        list = new ArrayList<>();
        for (int i = 0; i < beans.size(); i++) {
            StatisticalItem statisticalItem = new StatisticalItem();
            // The percent is turned into a string and parsed back to a float, e.g. 25 becomes
            // 25.0f; a non-numeric value throws NumberFormatException.
            statisticalItem.setPercent(Float.parseFloat(beans.get(i).getBusinessPercent()+""));
            statisticalItem.setMarkBottomTextColor(Color.parseColor("#71737E"));
            statisticalItem.setMarkTopTextColor(Color.parseColor("#27344B"));
            statisticalItem.setColor(colors[i]);
            statisticalItem.setTopMarkText(SystemUtils.addM(beans.get(i).getTotalAmountAfterTaxStr()+""));//设置上方文字
            // The label size is 12dp converted to pixels for the current screen.
            statisticalItem.setMarkBottomSize(CircleStatisticalView.dpToPx(12));

            statisticalItem.setBottomMarkText(beans.get(i).getBusinessCategoryName());

            list.add(statisticalItem);
        }

        statisticalView.setStatisticalItems(list);
        // Index 1 puts the chart right after ll_main's first child; if ll_main had no children,
        // addView would throw IndexOutOfBoundsException.
        ll_main.addView(statisticalView, 1);
    }


}
