/*
 * Shows a referred patient's details: name, sex, age, tentative diagnosis, illness description, an
 * optional report list and a three-column grid of order images. The constructor inflates the
 * layout, binds the annotated views and only then builds both RecyclerViews, each with an adapter
 * over an initially empty list. setData and setDatav2 take patient beans from two different
 * responses. Only setDatav2 also hides the description and the image caption when they have
 * nothing to show, while setDataReport toggles the report section separately.
 */
package com.zaldeza.doctor.module.referral.ui.view;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.zaldeza.doctor.module.referral.ui.adapter.RefrerralAdapter;
import com.zaldeza.doctor.module.referral.ui.adapter.ReportAdapter;

import java.util.ArrayList;
import java.util.List;

public class PatientInfoView extends LinearLayout {


    private final List<String> datasV2 = new ArrayList<>();
    @BindView(R.id.tv_patientname)
    TextView tvPatientname;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.tv_tentativediagnosis)
    TextView tvTentativediagnosis;
    @BindView(R.id.tv_IllnessDescription)
    TextView tvIllnessDescription;
    private View view;
    @BindView(R.id.tv_reportmsg)
    TextView tvReportmsg;
    @BindView(R.id.reportrecyclerview)
    RecyclerView reportrecyclerview;
    @BindView(R.id.ll_preliminary)
    LinearLayout llPreliminary;
    @BindView(R.id.ll_descriptionillness)
    LinearLayout llDescriptionillness;
    @BindView(R.id.referralrecyclerview)
    RecyclerView referralrecyclerview;
    private ReportAdapter reportAdapter;
    private  RefrerralAdapter refrerralAdapter;
    private List<String> datas = new ArrayList<>();
    private List<GetFirstDoctorTransferTreatmentOrderDetailResponse.DetailBean.ReportBean> report = new ArrayList<>();
    @BindView(R.id.tv_zhuanzhen)
    TextView tvZhuanzhen;
    private List<GetFirstDoctorTransferTreatmentOrderDetailResponse.DetailBean.PatientBean.OrderImageListBean> OrderImageList = new ArrayList<>();

    public PatientInfoView(Context context) {
        this(context, null);
    }

    public PatientInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PatientInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //初始化xml
        view = LayoutInflater.from(context).inflate(R.layout.item_patientinfoview, this);
        // Binding has to come before the two init calls below, since they use reportrecyclerview
        // and referralrecyclerview, which are null until bound.
        ButterKnife.bind(this, view);
        //----初始化Reported的recycelrview----------
        initReportRecyclerView(context);
        //----初始化referral的recycelrview----------
        initRefrerrRecycelrView(context);
    }


    private void initReportRecyclerView(Context context) {
        // The adapter starts on the report field list, which is empty; setDataReport later passes
        // new data through setDatas.
        reportAdapter = new ReportAdapter(0, context, report);
        reportrecyclerview.setNestedScrollingEnabled(false);
        reportrecyclerview.setLayoutManager(new LinearLayoutManager(context));
        reportrecyclerview.setAdapter(reportAdapter);
    }


    private void initRefrerrRecycelrView(Context context) {
        refrerralAdapter = new RefrerralAdapter(0, context, OrderImageList);
        // A grid of three columns, so seven images take three rows of 3, 3 and 1.
        referralrecyclerview.setLayoutManager(new GridLayoutManager(context, 3));
        referralrecyclerview.setAdapter(refrerralAdapter);
        referralrecyclerview.setNestedScrollingEnabled(false);

    }


    /**
     * Sets text only and changes no visibility, so a description or caption hidden by an earlier
     * setDatav2 call stays hidden.
     */
    public void setData(GetFirstDoctorTransferTreatmentOrderDetailResponse.DetailBean.PatientBean patientBean) {
        tvPatientname.setText(patientBean.getPatientName());
        tvSex.setText(patientBean.getPatientSex());
        tvAge.setText(patientBean.getPatientAge());
        tvTentativediagnosis.setText(patientBean.getTentativeDiagnosis());
        tvIllnessDescription.setText(patientBean.getIllnessDescription());
        refrerralAdapter.setDatas(patientBean.getOrderImageList());
    }

    public void setDataReport(List<GetFirstDoctorTransferTreatmentOrderDetailResponse.DetailBean.ReportBean> report) {

        // Header and list appear together only for a non-empty report. On null or empty both are
        // hidden and the adapter keeps its previous data.
        if (report != null && report.size() > 0) {
            reportAdapter.setDatas(report);
            tvReportmsg.setVisibility(VISIBLE);
            reportrecyclerview.setVisibility(VISIBLE);
        } else {
            tvReportmsg.setVisibility(GONE);
            reportrecyclerview.setVisibility(GONE);
        }

    }

    public void setDatav2(GetAttendingDoctorTransferTreatmentOrderResponse.DetailBean.PatientBean patientBean) {
        tvPatientname.setText(patientBean.getPatientName());
        tvSex.setText(patientBean.getPatientSex());
        tvAge.setText(patientBean.getPatientAge());
        tvTentativediagnosis.setText(patientBean.getTentativeDiagnosis());
        tvIllnessDescription.setText(patientBean.getIllnessDescription());
        // For example, an empty string gives length 0 and hides the description, while "cough"
        // shows it.
        if (patientBean.getIllnessDescription() == null || patientBean.getIllnessDescription().length() <= 0) {
            tvIllnessDescription.setVisibility(GONE);
        } else {
            tvIllnessDescription.setVisibility(VISIBLE);
        }
        // The caption shows only when at least one order image exists: a list of two makes it
        // VISIBLE, and an empty or null list hides it.
        if (patientBean != null && patientBean.getOrderImageList() != null && patientBean.getOrderImageList().size() > 0) {
            tvZhuanzhen.setVisibility(VISIBLE);
        } else {
            tvZhuanzhen.setVisibility(GONE);
        }
        // The image list goes to the adapter even when null or empty, unlike in the report path.
        refrerralAdapter.setDatas(patientBean.getOrderImageList());
    }


}
