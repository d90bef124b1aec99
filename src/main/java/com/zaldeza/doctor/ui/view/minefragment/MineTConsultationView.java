/*
 * Shows a consultation summary block whose money row opens the account balance screen. The
 * constructor inflates the layout into this view, binds the four fields and attaches the single
 * click listener.
 */
package com.zaldeza.doctor.ui.view.minefragment;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zaldeza.doctor.R;
import com.zaldeza.doctor.module.accountbalance.ui.activity.AccountBalanceActivity;

public class MineTConsultationView extends LinearLayout {
    @BindView(R.id.doctor_request_num_all)
    TextView doctorRequestNumAll;
    @BindView(R.id.doctor_request_num_today)
    TextView doctorRequestNumToday;
    @BindView(R.id.doctor_money)
    TextView doctorMoney;
    @BindView(R.id.mine_my_money)
    LinearLayout mineMyMoney;

    public MineTConsultationView(Context context) {
        this(context, null);
    }

    public MineTConsultationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MineTConsultationView(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The inflated layout is attached to this view and is needed only for binding, so it is
        // kept in a local variable rather than a field.
        View view = LayoutInflater.from(context).inflate(R.layout.view_cousultation, this);
        ButterKnife.bind(this, view);
        mineMyMoney.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the final constructor Context, captured by the anonymous listener, to start
                // the activity.
                context.startActivity(new Intent(context, AccountBalanceActivity.class));

            }
        });
    }
}
