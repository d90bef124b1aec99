/*
 * Shows account statement rows in a list, one item_child layout per row. Callers load data through
 * setonCLickData, setNewData, addDatas or updateData, and each one ends with notifyDataSetChanged
 * so the list binds again. Binding reads the row at the position and sets text, colors and the
 * icon from its order status, then its category name, then its finished flag. Each later check can
 * overwrite the icon an earlier one chose. A tap on the row opens ItemDetailActivity with the
 * business id, the shown price and, for paid and finished rows, the category.
 */
package com.zaldeza.doctor.module.accountbalance.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zaldeza.doctor.R;
import com.zaldeza.doctor.module.accountbalance.api.response.GetGridYearMonthDoctorAccountStatementListResponse;
import com.zaldeza.doctor.module.accountbalance.ui.activity.ItemDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class QuickAccountDetailAdapter extends AFRelAdapter {


    /**
     * Every loader uses this list, and the item count and binding read it. setNewData swaps in a
     * different list, while the other loaders change this one in place.
     */
    private List<GetGridYearMonthDoctorAccountStatementListResponse.RowsBean> rows = new ArrayList<>();
    private Context context;

    private int child_pic1 = R.mipmap.child_pic1;
    private int child_pic2 = R.mipmap.child_pic2;
    private int child_pic3 = R.mipmap.child_pic3;
    private int child_pic4 = R.mipmap.child_pic4;
    private int child_pic5 = R.mipmap.child_pic5;

    public QuickAccountDetailAdapter(FragmentActivity context) {
        this.context = context;
    }

    /**
     * There is only one row type, so every position returns 0.
     */
    @Override
    public int getItemViewTypePosition(int position) {
        return 0;
    }

    @Override
    public int getItemCountTotal() {
        return rows.size();
    }

    @Override
    public QuickViewHolder onCreateViewHolderL(ViewGroup parent, int viewtype) {
        // Passing parent with false gives the row the parent's layout params without attaching it,
        // because the list attaches it itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_child, parent, false);
        QuickViewHolder quickViewHolder = new QuickViewHolder(view);
        return quickViewHolder;
    }

    @Override
    public void onBindViewHolderL(ViewHolder viewHolder, int position) {


        if (viewHolder instanceof QuickViewHolder) {
            final QuickViewHolder holder = (QuickViewHolder) viewHolder;
            final GetGridYearMonthDoctorAccountStatementListResponse.RowsBean rowsBean = rows.get(position);


            // A row with no category name keeps its item view but hides clDetails, and with it the
            // click target set below.
            if (rowsBean != null) {
                if (rows.get(position).getBusinessCategoryName() == null) {
                    holder.clDetails.setVisibility(View.GONE);
                } else {
                    holder.clDetails.setVisibility(View.VISIBLE);
                }
                holder.tvMsg.setText(rowsBean.getBusinessCategoryName() + "（" + rowsBean.getPatientName() + ")");
                holder.tvTimer.setText(rowsBean.getPayOrRefundTimeStr());
                // tvPrice shows shareTotalFee as given. Its text is later read back for the detail
                // screen, and its sign decides the price color.
                holder.tvPrice.setText(rowsBean.getShareTotalFee());

            }
            Log.e("getOrderStatus",String.valueOf(rowsBean.getOrderStatus()));
            // The order status sets the message color here. Holders are reused, so every branch
            // sets a color to avoid keeping the color of an earlier row.
            if ("Payed".equals(rowsBean.getOrderStatus())) {
                holder.ivIcon.setImageResource(child_pic2);
                holder.tvMsg.setTextColor(context.getResources().getColor(R.color.accountdetail_c4));

            } else if ("Refunded".equals(rowsBean.getOrderStatus())) {
                holder.tvMsg.setTextColor(context.getResources().getColor(R.color.accountdetail_28));
                holder.ivIcon.setImageResource(child_pic1);
            }else if ("Finished".equals(rowsBean.getOrderStatus())) {
                // A finished order gets back the color tvMsg had when the holder was built, which
                // undoes a color set on an earlier bind.
                holder.tvMsg.setTextColor(holder.defaultMsgColors);
                holder.ivIcon.setImageResource(child_pic1);
            }
            else {
                holder.tvMsg.setTextColor(context.getResources().getColor(R.color.accountdetail_28));
                holder.ivIcon.setImageResource(child_pic3);
            }

            // the category name may be null (row hidden above), so compare from the constant side
            if ("在线转诊".equals(rowsBean.getBusinessCategoryName())){
                holder.ivIcon.setImageResource(child_pic5);
            }else if ("预约面诊".equals(rowsBean.getBusinessCategoryName())){
                holder.ivIcon.setImageResource(child_pic3);
            }else if ("推荐检测".equals(rowsBean.getBusinessCategoryName())){
                holder.ivIcon.setImageResource(child_pic4);
            }else{
                holder.ivIcon.setImageResource(child_pic1);
            }

            // A finished row colors its price by sign: "-20.00" contains a minus and gets
            // accountdetail_28, while "20.00" gets colorPrimary. An unfinished row gets
            // accountdetail_c4 and child_pic2, which replaces the category icon.
            if (rowsBean.isIsFinshed()) {
                if (rowsBean.getShareTotalFee().contains("-")) {
                    holder.tvPrice.setTextColor(context.getResources().getColor(R.color.accountdetail_28));
                } else {
                    holder.tvPrice.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                }
            } else {
                holder.tvPrice.setTextColor(context.getResources().getColor(R.color.accountdetail_c4));
                holder.ivIcon.setImageResource(child_pic2);
            }
            // Each bind makes a new listener that captures this row's bean, so a reused holder
            // opens the row it shows now.
            holder.clDetails.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Log.e("ddd",rowsBean.getPayStatus()+"ddd"+rowsBean.isIsFinshed());
                    String category="";
                    // The category is passed on only when the pay status is Payed and the row is
                    // finished; otherwise an empty string is sent.
                    if (rowsBean.getPayStatus().equals("Payed")&&rowsBean.isIsFinshed()){
                        category=rowsBean.getBusinessCategoryName();
                    }
                    // The price argument is the displayed text, which is shareTotalFee as bound
                    // above.
                    Intent intent = ItemDetailActivity.getIntent(context, rowsBean.getBusinessId(), holder.tvPrice.getText().toString(),category);
                    context.startActivity(intent);
                }
            });


        }
    }


    /**
     * This is a non-static inner class, so each holder keeps a reference to its adapter.
     */
    public class QuickViewHolder extends AFRelAdapter.ViewHolder {
        @BindView(R.id.view_line)
        View viewLine;
        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        @BindView(R.id.tv_msg)
        TextView tvMsg;
        @BindView(R.id.tv_timer)
        TextView tvTimer;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.cl_details)
        RelativeLayout clDetails;
        ColorStateList defaultMsgColors;


        public QuickViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // This is read after ButterKnife.bind, so tvMsg is already set; it is the color the
            // Finished branch puts back.
            defaultMsgColors = tvMsg.getTextColors();
        }
    }

    /**
     * Copies the given list into the existing one, so later changes to the caller's list do not
     * reach the adapter.
     */
    public void setonCLickData(List<GetGridYearMonthDoctorAccountStatementListResponse.RowsBean> list) {
        rows.clear();
        rows.addAll(list);
        notifyDataSetChanged();

    }

    /**
     * Keeps the caller's list itself, so later clear or addAll calls from the other loaders change
     * that same list.
     */
    public void setNewData(List<GetGridYearMonthDoctorAccountStatementListResponse.RowsBean> data) {
        this.rows = data;
        notifyDataSetChanged();
    }

    public void updateData() {
        rows.clear();
        // i runs from 10 to 14. The even values 10, 12 and 14 take the first branch, 11 takes the
        // second because 10 is already even, and 13 takes the last. That gives five rows with the
        // same category name.
        for (int i = 10; i < 15; i++) {
            if (i % 2 == 0) {

                GetGridYearMonthDoctorAccountStatementListResponse.RowsBean rowsBean = new  GetGridYearMonthDoctorAccountStatementListResponse.RowsBean();
                rowsBean.setYearMonth("2029/07");
                rowsBean.setBusinessCategoryName("123456");

                rows.add(rowsBean);
            }  else if(i==10||i==11){
                GetGridYearMonthDoctorAccountStatementListResponse.RowsBean rowsBean = new  GetGridYearMonthDoctorAccountStatementListResponse.RowsBean();
                rowsBean.setYearMonth("2029/08");
                rowsBean.setBusinessCategoryName("123456");
                rows.add(rowsBean);
            }else {
                GetGridYearMonthDoctorAccountStatementListResponse.RowsBean rowsBean = new  GetGridYearMonthDoctorAccountStatementListResponse.RowsBean();
                rowsBean.setYearMonth("2029/10");
                rowsBean.setBusinessCategoryName("123456");
                rows.add(rowsBean);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Adds the new rows after the existing ones and then binds the whole list again.
     */
    public void addDatas(List<GetGridYearMonthDoctorAccountStatementListResponse.RowsBean> list) {
        rows.addAll(list);
        notifyDataSetChanged();
    }
}
