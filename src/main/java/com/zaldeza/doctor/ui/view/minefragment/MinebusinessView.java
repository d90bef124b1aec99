/*
 * A LinearLayout that inflates its own layout into itself, binds four rows with ButterKnife and
 * registers itself as click listener on three of them. Clicking the business-card, follow-up-plan
 * or licensed-hospital row starts the matching activity from the stored context. Both shorter
 * constructors funnel into the three-argument one, so inflating, binding and listener setup happen
 * exactly once however the view is created.
 */
package com.zaldeza.doctor.ui.view.minefragment;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zaldeza.doctor.R;
import com.zaldeza.doctor.ui.activity.mine.FollowUpPlanActivity;
import com.zaldeza.doctor.ui.activity.mine.LicensedHospitalActivity;
import com.zaldeza.doctor.ui.activity.mine.MyBusinessCardActivity;

public class MinebusinessView extends LinearLayout implements View.OnClickListener{
    /**
     * Kept from construction only so onClick can build and start each Intent.
     */
    private Context context;

    @BindView(R.id.ll_card)
    LinearLayout llCard;
    @BindView(R.id.ll_plan)
    LinearLayout llPlan;
    @BindView(R.id.ll_order)
    LinearLayout llOrder;
    @BindView(R.id.ll_hospital)
    LinearLayout llHospital;

    public MinebusinessView(Context context) {
        this(context, null);
    }

    public MinebusinessView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MinebusinessView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Passing this as root attaches the layout's children to this view, so the bind call below
        // finds the rows under view.
        View view = LayoutInflater.from(context).inflate(R.layout.view_minebusiness, this);
        // Must run before the listener calls, since the row fields stay null until ButterKnife
        // fills them.
        ButterKnife.bind(this,view);
        llCard.setOnClickListener(this);
        llPlan.setOnClickListener(this);
        llHospital.setOnClickListener(this);
    }

    @Override
    public void onClick(View v)
    {
        // Dispatches on the clicked row's id; an id with no case falls out of the switch without
        // starting anything.
        switch (v.getId())
        {
            case R.id.ll_card:
                context.startActivity(new Intent(context, MyBusinessCardActivity.class));
                break;
            case R.id.ll_plan:
                context.startActivity(new Intent(context, FollowUpPlanActivity.class));
                break;
            case R.id.ll_order:
                break;
            case R.id.ll_hospital:
                context.startActivity(new Intent(context, LicensedHospitalActivity.class));
                break;
        }
    }
}
