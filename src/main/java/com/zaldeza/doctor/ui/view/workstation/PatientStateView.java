/*
 * Shows a state as a title text, a message text and an image, chosen by setState from four integer
 * codes. The constructor inflates the layout and binds all three views, so setState can be called
 * any time after construction. A code outside 0 to 3 matches no case and leaves the current texts
 * and image unchanged.
 */
package com.zaldeza.doctor.ui.view.workstation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zaldeza.doctor.R;

public class PatientStateView extends LinearLayout {
    /**
     * Codes for setState, compared by value, so callers must pass exactly these numbers.
     */
    public static final int TYPE_NO = 0;
    public static final int TYPE_CANCEL = 1;
    public static final int TYPE_OK = 2;
    public static final int TYPE_ING = 3;
    @BindView(R.id.tv_statename)
    TextView tvStatename;
    @BindView(R.id.tv_statemsg)
    TextView tvStatemsg;
    @BindView(R.id.iv_msg)
    ImageView ivMsg;
    private Context context;
    private View view;

    public PatientStateView(Context context) {
        this(context, null);
    }

    public PatientStateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PatientStateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        view = LayoutInflater.from(context).inflate(R.layout.view_patientstate, this);
        ButterKnife.bind(this, view);
    }

    /**
     * Example: setState(TYPE_ING), that is 3, sets the TYPE_ING title and message and the pingk
     * image. The cases are not in numeric order, but each ends in break, so the order has no
     * effect.
     */
    public void setState(int stateCode) {
        switch (stateCode) {
            case TYPE_NO:
                tvStatename.setText("患者未扫码");
                tvStatemsg.setText("您已经城建转诊订单，请及时将订单二维码给患者扫描");
                ivMsg.setImageResource(R.mipmap.nop);
                break;
            case TYPE_ING:
                tvStatename.setText("转诊中");
                tvStatemsg.setText("患者已完成支付，订单已提交交至接诊医生处");
                ivMsg.setImageResource(R.mipmap.pingk);
                break;
            case TYPE_CANCEL:
                tvStatename.setText("患者取消");
                tvStatemsg.setText("患者取消了订单");
                ivMsg.setImageResource(R.mipmap.canclepatient);
                break;
            case TYPE_OK:
                tvStatename.setText("已完成");
                tvStatemsg.setText("订单已完成");
                ivMsg.setImageResource(R.mipmap.pok);
                break;
        }
    }
}
