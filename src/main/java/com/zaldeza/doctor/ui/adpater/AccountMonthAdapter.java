/*
 * Lists monthly settlement summaries, one row per entry, showing the month, the year and the
 * after-tax total. Tapping a row's detail area opens SettlementDetailsActivity for that entry's
 * settle id. setData swaps in a new list and redraws everything. The context used for the click is
 * captured when a holder is created.
 */
package com.zaldeza.doctor.ui.adpater;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zaldeza.doctor.R;
import com.zaldeza.doctor.module.accountbalance.api.response.GetDoctorAccountSummaryResponse;
import com.zaldeza.doctor.module.accountbalance.ui.activity.SettlementDetailsActivity;

import java.util.ArrayList;
import java.util.List;

public class AccountMonthAdapter extends RecyclerView.Adapter<AccountMonthAdapter.ViewHolder> {
    private Context context;
    /**
     * Starts empty, so the list shows no rows until setData is called.
     */
    private List<GetDoctorAccountSummaryResponse.SettleYearMothSummaryListBean> settleYearMothSummaryList=new ArrayList<>();

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Remembered here for the click handler; every holder comes from the same parent, so the
        // context is the same each time.
        context = parent.getContext();
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_accountmonth, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Month and year get suffix characters appended, so a month value of 3 displays as "3"
        // followed by the month suffix. The total is prefixed with "+".
        holder.tv_month.setText(settleYearMothSummaryList.get(position).getMonth()+"月");
        holder.tv_price.setText("+"+settleYearMothSummaryList.get(position).getTotalAmountAfterTaxStr());
        holder.tv_year.setText(settleYearMothSummaryList.get(position).getYear()+"年");
        // The listener captures the position from this bind, and each rebind replaces it, so a
        // click always refers to the entry last bound to this row.
        holder.rlDetail.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                //账户结算明细
                Intent intent = SettlementDetailsActivity.getIntent(context, settleYearMothSummaryList.get(position).getDoctorSettleId());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return settleYearMothSummaryList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_cotent)
        LinearLayout llCotent;
        @BindView(R.id.rl_detail)
        RelativeLayout rlDetail;
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.tv_month)
        TextView tv_month;
        @BindView(R.id.tv_year)
        TextView tv_year;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // ButterKnife fills the annotated fields from itemView; they are null until this call
            // returns.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Stores the caller's list itself rather than a copy. It must not be null because getItemCount
     * calls size on it, and notifyDataSetChanged redraws every row.
     */
    public void setData(List<GetDoctorAccountSummaryResponse.SettleYearMothSummaryListBean> settleYearMothSummaryList) {
        this.settleYearMothSummaryList = settleYearMothSummaryList;
        notifyDataSetChanged();
    }
}
