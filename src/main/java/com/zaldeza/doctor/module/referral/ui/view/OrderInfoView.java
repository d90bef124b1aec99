/*
 * Shows an order's number and creation time, filled from either of two response beans through
 * setData or setDatav2. Both setters make the same two assignments, and the ButterKnife binding in
 * the constructor must have run first.
 */
package com.zaldeza.doctor.module.referral.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zaldeza.doctor.R;
import com.zaldeza.doctor.module.policy.api.response.GetFirstDoctorTransferTreatmentOrderDetailResponse;
import com.zaldeza.doctor.module.referral.api.response.GetAttendingDoctorTransferTreatmentOrderResponse;

public class OrderInfoView extends LinearLayout {
    @BindView(R.id.tv_ordernum)
    TextView tvOrdernum;
    @BindView(R.id.tv_ordertime)
    TextView tvOrdertime;
   private View view;

    public OrderInfoView(Context context) {
        this(context,null);
    }

    public OrderInfoView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public OrderInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
         view = LayoutInflater.from(context).inflate(R.layout.item_orderview, this);
        // Binds tvOrdernum and tvOrdertime from the layout just inflated into this view.
        ButterKnife.bind(this,view);
    }

    public void setData(GetFirstDoctorTransferTreatmentOrderDetailResponse.DetailBean.OrderBean orderBean) {
        // Any exception, such as one from a null bean, is caught and dropped. The time is set
        // before the number, so if the number getter fails, only the time has changed.
        try {
            tvOrdertime.setText(orderBean.getCreateTime());
            tvOrdernum.setText(orderBean.getPayOrderNo());
        }catch (Exception e){}

    }
    public void setDatav2(GetAttendingDoctorTransferTreatmentOrderResponse.DetailBean.OrderBean orderBean) {
        try {
            tvOrdertime.setText(orderBean.getCreateTime());
            tvOrdernum.setText(orderBean.getPayOrderNo());
        }catch (Exception e){}

    }
}
