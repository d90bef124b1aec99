/*
 * Shows a doctor's consult orders in a RecyclerView list. setResult swaps in the row data and
 * refreshes, and onCreateViewHolder inflates item_pictxtview for each row. onBindViewHolder fills
 * a row with the patient details, a status label coloured by its status code, an unread badge and
 * a tap handler that opens the chat screen for that order. The hosting PictxtAskActivity supplies
 * the colour resources and is also the context used to start the chat activity.
 */
package com.zaldeza.doctor.ui.adpater;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zaldeza.doctor.R;
import com.zaldeza.doctor.module.chat.ui.activity.UsunChatActivity;
import com.zaldeza.doctor.module.pictxtask.api.response.GetGridDoctorConsultOrderListResponse;
import com.zaldeza.doctor.ui.activity.workstation.PictxtAskActivity;

import java.util.ArrayList;
import java.util.List;

public class PictxtAdapter extends RecyclerView.Adapter<PictxtAdapter.ViewHolder> {

    /**
     * Starts empty, so getItemCount returns 0 until setResult is called; after that it is the
     * caller's own list.
     */
    private List<GetGridDoctorConsultOrderListResponse.RowsBean> rows;

    private final PictxtAskActivity context;


    public PictxtAdapter(PictxtAskActivity context) {
        rows = new ArrayList<>();
        this.context = context;
    }


    @NonNull
    @Override
    public PictxtAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false sizes the row from the parent's layout params and
        // leaves the RecyclerView to add the view itself.
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pictxtview,parent,false);
        return new PictxtAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PictxtAdapter.ViewHolder holder, int position) {
        GetGridDoctorConsultOrderListResponse.RowsBean rowsBean=rows.get(position);
        holder.tv_time.setText(rows.get(position).getCreateOrLastChattingTimeStr());
        holder.tv_patientname.setText(rowsBean.getPatientName());
        holder.tv_age.setText(rowsBean.getPatientAgeStr());
        holder.tv_sex.setText(rowsBean.getPatientSexName());
        holder.tv_chatmsg.setText(rowsBean.getQuestionDescritionOrLastConsultChattingMsgResume());

        // Only Asked (orglin) and Replyed (green) get their own colour; Finished, WaitingForReply,
        // Refunded and any unknown status all fall back to accountdetail_c4. Each test calls
        // equals on the status, so the status must be non-null.
        if (rowsBean.getConsultOrderStatus().equals("Finished")) {

            holder.messagePatientMoney.setTextColor(context.getResources().getColor(R.color.accountdetail_c4));
        } else if (rowsBean.getConsultOrderStatus().equals("WaitingForReply")) {
            /**
             * 代回复
             */
            holder.messagePatientMoney.setTextColor(context.getResources().getColor(R.color.accountdetail_c4));

        } else if (rowsBean.getConsultOrderStatus().equals("Refunded")) {
            holder.messagePatientMoney.setTextColor(context.getResources().getColor(R.color.accountdetail_c4));
        } else if (rowsBean.getConsultOrderStatus().equals("Asked")) {

            holder.messagePatientMoney.setTextColor(context.getResources().getColor(R.color.orglin));
        } else if (rowsBean.getConsultOrderStatus().equals("Replyed")) {

            holder.messagePatientMoney.setTextColor(context.getResources().getColor(R.color.green));
        } else {
            holder.messagePatientMoney.setTextColor(context.getResources().getColor(R.color.accountdetail_c4));
        }
        // The text shown is the server's display name, while the colour set above comes from the
        // status code.
        holder.messagePatientMoney.setText(rowsBean.getConsultOrderStatusName());
        Log.e("rowsBean",rowsBean.getUnreadChattingCount()+"---");
        // Rows are recycled, so a zero count must hide the badge explicitly, or a reused row would
        // keep an old number. For example, a count of 3 shows "3", while 0 hides the badge.
        if (rowsBean.getUnreadChattingCount() > 0) {
            holder.messagePatientStateNum.setText(rowsBean.getUnreadChattingCount() + "");
            holder.messagePatientStateNum.setVisibility(View.VISIBLE);

        } else {
            holder.messagePatientStateNum.setVisibility(View.GONE);
        }
        // A fresh listener is set on every bind, so the captured rowsBean always matches the order
        // now shown in this row.
        holder.llContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chat screen gets the order id plus a title of name, sex and age joined by
                // hyphens; for example, name "A", sex "F" and age "30" give "A-F-30".
                Intent intent= UsunChatActivity.getIntent(context,rowsBean.getId(),rowsBean.getPatientName()+"-"+rowsBean.getPatientSexName()+"-"+rowsBean.getPatientAgeStr());
                Log.e("rowsBean",rowsBean.getId()+"----");
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    /**
     * Non-static inner class. ButterKnife.bind fills its fields through the generated binding, and
     * ButterKnife requires those fields to be non-private.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.message_patient_num)
        Button messagePatientNum;
        @BindView(R.id.tv_patientname)
        TextView tv_patientname;
        @BindView(R.id.tv_sex)
        TextView tv_sex;
        @BindView(R.id.tv_age)
        TextView tv_age;
        @BindView(R.id.message_patient_money)
        TextView messagePatientMoney;
        @BindView(R.id.fragment_patient_name_ll)
        LinearLayout fragmentPatientNameLl;
        @BindView(R.id.message_patient_state_num)
        TextView messagePatientStateNum;
        @BindView(R.id.tv_chatmsg)
        TextView tv_chatmsg;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.ll_content)
        LinearLayout llContent;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * When a different list is passed, the current one is emptied first. The adapter then keeps
     * the passed list itself, not a copy, and redraws every row. Passing the same list again skips
     * the clear and just refreshes.
     */
    public void setResult(List<GetGridDoctorConsultOrderListResponse.RowsBean> rows) {
        if (this.rows != rows) {
            this.rows.clear();
        }
        this.rows=rows;
        notifyDataSetChanged();

    }
}
