/*
 * Shows the details of one account order. The launch intent carries an order id, and optionally a
 * price and a title. The screen binds its views, posts a detail request for that id, and fills the
 * views only when the response arrives. Intent extras take precedence over response fields for the
 * amount and the title. A non-empty title extra also switches the amount colour and hides the
 * refund row. The refund and pay-time rows appear only when the response has those values, and the
 * logo is chosen from the order's business category name.
 */
package com.zaldeza.doctor.module.accountbalance.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zaldeza.basecommon.utils.StringUtil;
import com.zaldeza.basecommon.widget.CopyTextView;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.module.accountbalance.api.actionentity.GetDoctorOrderDetailAction;
import com.zaldeza.doctor.module.accountbalance.api.response.GetDoctorOrderDetailResponse;
import com.zaldeza.doctor.net.HttpManager;
import com.zaldeza.doctor.net.callback.BaseCallBack;
import com.zaldeza.doctor.ui.activity.base.UDoctorBaseActivity;
import com.zaldeza.doctor.ui.view.DTitleView;

public class ItemDetailActivity extends UDoctorBaseActivity {
    @BindView(R.id.statusview)
    View statusview;
    @BindView(R.id.titleview)
    DTitleView titleview;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.iv_money)
    TextView ivMoney;
    @BindView(R.id.tv_copy)
    CopyTextView tvCopy;
    @BindView(R.id.tv_patientname)
    TextView tv_patientname;
    @BindView(R.id.tv_accountingtime)
    TextView tv_accountingtime;
    @BindView(R.id.tv_createtime)
    TextView tv_createtime;
    @BindView(R.id.tv_ordernum)
    TextView tv_ordernum;
    @BindView(R.id.relayout)
    RelativeLayout relayout;
    @BindView(R.id.arlyout)
    RelativeLayout arlyout;
    @BindView(R.id.tv_hotline)
    TextView tv_hotline;
    @BindView(R.id.tv_refund_time)
    TextView tvRefund;
    private String orderId;
    /**
     * Logo resources; onResult picks one of them by the response's business category name.
     */
    private int child_pic1 = R.mipmap.child_pic1;
    private int child_pic2 = R.mipmap.child_pic2;
    private int child_pic3 = R.mipmap.child_pic3;
    private int child_pic4 = R.mipmap.child_pic4;
    private int child_pic5 = R.mipmap.child_pic5;

    @BindView(R.id.tv_title)
    TextView tv_title;

    /**
     * Builds the full launch intent. A non-null price replaces the response amount. A non-empty
     * title replaces the response title, colours the amount with colorPrimary and hides the refund
     * row.
     */
    public static Intent getIntent(Context context, String OrderId, String s,String title) {
        Intent intent = new Intent(context, ItemDetailActivity.class);
        intent.putExtra("orderId", OrderId);
        intent.putExtra("price", s);
        intent.putExtra("title", title);
        return intent;
    }
    /**
     * Builds a launch intent with only the order id, so the amount and title come from the
     * response and the amount is coloured accountdetail_c4.
     */
    public static Intent getIntent(Context context, String OrderId) {
        Intent intent = new Intent(context, ItemDetailActivity.class);
        intent.putExtra("orderId", OrderId);
        return intent;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_item_detail);
        // Binding must follow setContentView, because the fields are looked up in the layout it
        // inflates; the callback below writes into these fields.
        ButterKnife.bind(this);
        // Read once and passed to the request as is; it is null if the intent lacks the extra.
        orderId = getIntent().getStringExtra("orderId");
        GetDoctorOrderDetailAction action = new GetDoctorOrderDetailAction();
        action.setOrderId(orderId);
        // Asynchronous: the views keep their layout defaults until onResult runs.
        HttpManager.getInstance().asyncPost(this, action, new BaseCallBack<GetDoctorOrderDetailResponse>() {
            @Override
            public void onResult(GetDoctorOrderDetailResponse response, String resultMsg, int resultCode) {
                // A null response leaves every view unchanged.
                if (response != null) {
                    // The price extra wins over shareTotalAmount; an empty but non-null price
                    // still replaces it.
                    if (getIntent().getStringExtra("price") != null) {
                        ivMoney.setText(getIntent().getStringExtra("price"));
                    } else {
                        ivMoney.setText(response.getShareTotalAmount());
                    }
                    // The colour depends only on the title extra, not on whether the price came
                    // from the intent.
                    if (StringUtil.isEmpty(getIntent().getStringExtra("title"))) {
                        ivMoney.setTextColor(getResources().getColor(R.color.accountdetail_c4));
                    } else {
                        ivMoney.setTextColor(getResources().getColor(R.color.colorPrimary));
                    }
                    tv_patientname.setText(response.getPatientName());
                    tv_createtime.setText(response.getCreateTimeStr());
                    tv_ordernum.setText(response.getOrderNo());
                    tvCopy.copy(response.getOrderNo());
                    // The refund row is shown only when a refund time string is present.
                    if (StringUtil.isEmpty(response.getRefundTimeStr())) {
                        relayout.setVisibility(View.GONE);
                    } else {
                        tvRefund.setText(response.getRefundTimeStr());
                        relayout.setVisibility(View.VISIBLE);
                    }
                    // The same rule applies to the pay-time row.
                    if (StringUtil.isEmpty(response.getPayTimeStr())) {
                        arlyout.setVisibility(View.GONE);
                    } else {
                        tv_accountingtime.setText(response.getPayTimeStr());
                        arlyout.setVisibility(View.VISIBLE);
                    }
                    // This runs after the refund check, so a title extra hides the refund row even
                    // when a refund time made it visible above.
                    if (!StringUtil.isEmpty(getIntent().getStringExtra("title"))) {
                        tv_title.setText(getIntent().getStringExtra("title"));
                        relayout.setVisibility(View.GONE);
                    } else {
                        tv_title.setText(response.getTitle());
                    }

                    // Exact, case-sensitive matches against three category names choose the logo;
                    // any other name falls back to child_pic1.
                    if (response.getBusinessCategoryName().equals("在线转诊")) {
                        ivLogo.setImageResource(child_pic5);
                    } else if (response.getBusinessCategoryName().equals("预约面诊")) {
                        ivLogo.setImageResource(child_pic3);
                    } else if (response.getBusinessCategoryName().equals("推荐检测")) {
                        ivLogo.setImageResource(child_pic4);
                    } else {
                        ivLogo.setImageResource(child_pic1);
                    }
                }
            }
        });
    }


}
