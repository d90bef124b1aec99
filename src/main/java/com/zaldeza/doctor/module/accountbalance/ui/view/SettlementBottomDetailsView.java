/*
 * A compound LinearLayout that inflates a settlement summary layout into itself, binds six
 * TextViews to it with ButterKnife, and fills them from a settle summary bean when setData is
 * called. All three constructors chain to the three-argument one, so every construction path
 * inflates and binds before setData can run.
 */
package com.zaldeza.doctor.module.accountbalance.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zaldeza.basecommon.utils.SystemUtils;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.module.accountbalance.api.response.GetDoctorSettleYearMothResponse;

public class SettlementBottomDetailsView extends LinearLayout {

    private Context context;
    private View view;


    @BindView(R.id.tv_ammount)
    TextView tvAmmount;
    @BindView(R.id.tv_taxamount)
    TextView tvTaxamount;
    @BindView(R.id.totalamountaftertax)
    TextView totalamountaftertax;
    @BindView(R.id.bankcardno)
    TextView bankcardno;
    @BindView(R.id.settletimestr)
    TextView settletimestr;
    @BindView(R.id.tv_tip)
    TextView tvTip;


    public SettlementBottomDetailsView(Context context) {
        this(context, null);
    }

    public SettlementBottomDetailsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SettlementBottomDetailsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // With a non-null root, this inflate call attaches the layout as children of this view and
        // returns this view itself, so the binding below searches this view's own hierarchy.
        view = LayoutInflater.from(context).inflate(R.layout.view_settlebottomdetailview, this);
        // Binding has to follow inflation, otherwise the required lookups find no views. The text
        // fields stay null until this line runs.
        ButterKnife.bind(this, view);

    }

    /**
     * Only the three amount strings pass through SystemUtils.addM; the time, card number and tip
     * are shown exactly as the bean holds them. A null bean throws NullPointerException on the
     * first setText.
     */
    public void setData(GetDoctorSettleYearMothResponse.SettleSummaryBean settleSummaryBean) {

        settletimestr.setText(settleSummaryBean.getSettleTimeStr());
        tvAmmount.setText(SystemUtils.addM(settleSummaryBean.getTotalAmountBeforeTaxStr()));
        tvTaxamount.setText(SystemUtils.addM(settleSummaryBean.getTaxAmountStr()));
        totalamountaftertax.setText(SystemUtils.addM(settleSummaryBean.getTotalAmountAfterTaxStr()));
        bankcardno.setText(settleSummaryBean.getBankCardNo());
        tvTip.setText(settleSummaryBean.getTip());


    }
}
