/*
 * Shows one month's settlement summary as six texts: consultation count and amount, referral count
 * and amount, and received-patient count and amount. Construction inflates the layout and binds
 * the fields, after which setData may be called again and again. setData walks the summary list
 * once. It sends a Consult entry to the consultation fields and splits each TransferTreatment
 * entry's sub entries between the received-patient and referral fields, formatting every value
 * with SystemUtils.addM. Other categories are ignored, and a later matching entry overwrites the
 * text an earlier one wrote.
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

import java.util.List;

/**
 * Description : 结算明细各年月数据的显示View
 */
public class SettlementDetailsView extends LinearLayout {

    /**
     * Assigned by ButterKnife.bind in the constructor through SettlementDetailsView_ViewBinding;
     * null before binding and after unbind.
     */
    @BindView(R.id.tv_counselingmoney)
    TextView tvCounselingmoney;
    @BindView(R.id.tv_counselingnum)
    TextView tvCounselingnum;
    @BindView(R.id.referralamount)
    TextView referralamount;
    @BindView(R.id.referralnum)
    TextView referralnum;
    @BindView(R.id.tv_receivepatientamount)
    TextView tvReceivepatientamount;
    @BindView(R.id.tv_receivepatientnum)
    TextView tvReceivepatientnum;

    private View view;
    private Context context;
    public SettlementDetailsView(Context context) {
        this(context, null);
    }

    public SettlementDetailsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SettlementDetailsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // With a non-null root, inflate attaches the layout to this view and returns this view, so
        // the binding below searches its children; binding must come after inflation.
        view = LayoutInflater.from(context).inflate(R.layout.view_settlementdetail, this);
        ButterKnife.bind(this, view);

    }

    public void setData(List<GetDoctorSettleYearMothResponse.BusinessOrderSummaryListBean> businessOrderSummaryList) {
        // Any exception, such as from a null list, category code or sub list, ends the walk
        // silently: fields already written keep the new text and the rest keep the old.
        try {
            for (int i = 0; i < businessOrderSummaryList.size(); i++) {
                if (businessOrderSummaryList.get(i).getBusinessCategoryCode().equals("Consult")) {
                    if (businessOrderSummaryList.get(i).getBusinessTimes() + "" == null) {
                        tvCounselingnum.setText("0");

                    } else {
                        tvCounselingnum.setText(SystemUtils.addM(businessOrderSummaryList.get(i).getBusinessTimes()+""));
                        tvCounselingmoney.setText(SystemUtils.addM(businessOrderSummaryList.get(i).getTotalAmountAfterTax()+""));

                    }
                } else if (businessOrderSummaryList.get(i).getBusinessCategoryCode().equals("TransferTreatment")) {
                    businessOrderSummaryList.get(i).getSubBusinessOrderSummaryList();
                    // walks every sub entry of this entry's sub list
                    for (int j = 0; j < businessOrderSummaryList.get(i).getSubBusinessOrderSummaryList().size(); j++) {
                        // Each sub entry is read in turn.
                        List<GetDoctorSettleYearMothResponse.BusinessOrderSummaryListBean.SubBusinessOrderSummaryListBean> list = businessOrderSummaryList.get(i).getSubBusinessOrderSummaryList();
                        // Only the exact code TransferTreatment-AttendingDoctor fills the
                        // received-patient fields; any other sub code counts as referral.
                        if (list.get(j).getBusinessCategoryCode().equals("TransferTreatment-AttendingDoctor")) {
                            tvReceivepatientnum.setText(SystemUtils.addM(list.get(j).getBusinessTimes()));
                            tvReceivepatientamount.setText(SystemUtils.addM(list.get(j).getTotalAmountAfterTaxStr()));
                        } else {
                            referralnum.setText(SystemUtils.addM(list.get(j).getBusinessTimes()));
                            referralamount.setText(SystemUtils.addM(list.get(j).getTotalAmountAfterTaxStr()));
                        }

                    }
                }
            }
        } catch (Exception e) {
        }
    }
}
