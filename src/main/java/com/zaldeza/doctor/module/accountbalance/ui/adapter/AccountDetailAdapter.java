/*
 * Lists account statement rows, each showing the category name, time and shared fee. The icon and
 * text colours are chosen by pay status. Tapping a row's cl_details area opens ItemDetailActivity
 * for that row's business id. addNewData appends a further page to the existing rows.
 */
package com.zaldeza.doctor.module.accountbalance.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zaldeza.basecommon.adapter.CommonRecylerAdapter;
import com.zaldeza.basecommon.viewholders.ViewHolders;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.module.accountbalance.api.response.GetGridYearMonthDoctorAccountStatementListResponse;
import com.zaldeza.doctor.module.accountbalance.ui.activity.ItemDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class AccountDetailAdapter extends CommonRecylerAdapter<GetGridYearMonthDoctorAccountStatementListResponse.RowsBean> {
    /**
     * Drawable and colour resource ids that convert picks from for each status.
     */
    private int child_pic1 = R.mipmap.child_pic1;
    private int child_pic2 = R.mipmap.child_pic2;
    private int child_pic3 = R.mipmap.child_pic3;
    private int child_pic4 = R.mipmap.child_pic4;
    private int child_pic5 = R.mipmap.child_pic5;
    private int accountdetail_c4 = R.color.accountdetail_c4;
    private int accountdetail_28 = R.color.accountdetail_28;
    private int accountdetail_ff = R.color.accountdetail_ff;

    //"Payed":已支付,"Refund":已退款
    public AccountDetailAdapter(int layoutId, Context context, List<GetGridYearMonthDoctorAccountStatementListResponse.RowsBean> datas) {
        // The row layout is always item_child.
        super(R.layout.item_child, context, datas);
    }

    @Override
    protected void convert(ViewHolders holders, int position, View view, final GetGridYearMonthDoctorAccountStatementListResponse.RowsBean data) {

        holders.setText(R.id.tv_msg, data.getBusinessCategoryName())// 设置内容
                .setText(R.id.tv_timer, data.getPayOrRefundTimeStr()) //设置时间
                .setText(R.id.tv_price, data.getShareTotalFee());//设置价格

        // The match is exact and case-sensitive: "Payed" gets child_pic2 and the c4 colour,
        // "Refund" gets child_pic1 and the 28 colour, and any other value gets child_pic3 with an
        // ff-coloured price. A null status throws here.
        if (data.getPayStatus().equals("Payed")) {// 　已支付
            holders.setImageResource(R.id.iv_icon, child_pic2);
            holders.setTextColor(R.id.tv_price, accountdetail_c4);
            holders.setTextColor(R.id.tv_msg, accountdetail_c4);
        } else if (data.getPayStatus().equals("Refund")) {//已退款
            holders.setTextColor(R.id.tv_msg, accountdetail_28);
            holders.setImageResource(R.id.iv_icon, child_pic1);
            holders.setTextColor(R.id.tv_price, accountdetail_28);
        } else {
            holders.setTextColor(R.id.tv_msg, accountdetail_28);
            holders.setTextColor(R.id.tv_price, accountdetail_ff);
            holders.setImageResource(R.id.iv_icon, child_pic3);
        }


        // data is final and captured per bind, so a recycled row always opens the item it
        // currently shows.
        holders.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = ItemDetailActivity.getIntent(getContext(), data.getBusinessId());
                startActivity(intent);
            }
        }, R.id.cl_details);


    }

    /**
     * Leaves datas as the old rows followed by the new ones, e.g. 20 existing plus 10 new gives
     * 30, with the order unchanged.
     */
    public void addNewData(List<GetGridYearMonthDoctorAccountStatementListResponse.RowsBean> rowsBeans) {

        List<GetGridYearMonthDoctorAccountStatementListResponse.RowsBean> oldBeans = new ArrayList<>();


        // 添加新数据
        oldBeans.addAll(datas);
        datas.clear();
        datas.addAll(oldBeans);
        datas.addAll(rowsBeans);


        // Redraws the whole list rather than only the appended range.
        notifyDataSetChanged();// 刷新适配器
    }
}
