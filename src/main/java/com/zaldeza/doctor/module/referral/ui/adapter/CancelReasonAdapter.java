/*
 * Shows cancellation reasons as a single-choice list: the row at selectPos gets white text on one
 * drawable and every other row gets black text on another. A tap stores that row's position and
 * rebinds all rows so the old highlight clears. It then hands the tapped reason to the
 * SelectListener given through setListener, if one is set.
 */
package com.zaldeza.doctor.module.referral.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.zaldeza.basecommon.adapter.CommonRecylerAdapter;
import com.zaldeza.basecommon.viewholders.ViewHolders;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.module.referral.api.response.GetTransferTreatmentOrderCancelAttendingReasonListResponse;

import java.util.List;

public class CancelReasonAdapter extends CommonRecylerAdapter<GetTransferTreatmentOrderCancelAttendingReasonListResponse> {
    public CancelReasonAdapter(int layoutId, Context context, List<GetTransferTreatmentOrderCancelAttendingReasonListResponse> datas) {
        super(R.layout.item_calcelreason, context, datas);
    }

    public void setListener(SelectListener listener) {
        this.selectListener = listener;
    }

    private int selctbg = R.drawable.tvbg;
    private int defaultbg = R.drawable.tvbg2;
    private SelectListener selectListener;
    /**
     * Starts at 0, so the first reason is highlighted before any tap, though the listener is not
     * told of it.
     */
    private int selectPos = 0;


    public interface SelectListener {
        void OnItemLick(GetTransferTreatmentOrderCancelAttendingReasonListResponse info);
    }

    @Override
    protected void convert(ViewHolders holders, final int position, View view, final GetTransferTreatmentOrderCancelAttendingReasonListResponse data) {
        TextView tv_msg = (TextView) holders.findView(R.id.tv_msg);
        tv_msg.setText(data.getName());
        if (position == selectPos) {
            tv_msg.setTextColor(Color.WHITE);

            tv_msg.setBackgroundResource(selctbg);
        } else {
            tv_msg.setTextColor(Color.BLACK);
            tv_msg.setBackgroundResource(defaultbg);
        }

        // A new listener is attached on each bind, so the captured position and data always match
        // the row's current content.
        tv_msg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectPos = position;
                notifyDataSetChanged();
                if (selectListener!=null)
                {
                    selectListener.OnItemLick(data);


                }
            }
        });
    }
}
