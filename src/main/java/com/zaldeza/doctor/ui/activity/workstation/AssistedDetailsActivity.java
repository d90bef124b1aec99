/*
 * Detail screen that inflates activity_assisted_details, binds its views through ButterKnife and
 * then wires behaviour onto a few of them. onCreate runs in a fixed order: set the layout, bind
 * the fields, attach the back and tv_code click handlers, then build an AssistedAdapter and attach
 * it to the first list as a three-column grid. The generated AssistedDetailsActivity_ViewBinding
 * fills every @BindView field, so the fields are usable only after the bind call and until that
 * binding is unbound.
 */
package com.zaldeza.doctor.ui.activity.workstation;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zaldeza.doctor.R;
import com.zaldeza.doctor.ui.activity.base.UDoctorBaseActivity;
import com.zaldeza.doctor.ui.adpater.AssistedAdapter;
import com.zaldeza.doctor.ui.view.DTitleView;

public class AssistedDetailsActivity extends UDoctorBaseActivity {
    /**
     * Injected fields stay package-private because the generated binder in this package assigns
     * them directly; making one private would break that assignment.
     */
    @BindView(R.id.statusview)
    View statusview;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.titleview)
    DTitleView titleview;
    @BindView(R.id.consultation_order_detail_accepte_time)
    TextView consultationOrderDetailAccepteTime;
    @BindView(R.id.consultation_order_detail_accepte_time_rl)
    RelativeLayout consultationOrderDetailAccepteTimeRl;
    @BindView(R.id.consultation_order_detail_project_type)
    TextView consultationOrderDetailProjectType;
    @BindView(R.id.consultation_order_detail_project_name)
    TextView consultationOrderDetailProjectName;
    @BindView(R.id.consultation_order_detail_project_name_ll)
    RelativeLayout consultationOrderDetailProjectNameLl;
    @BindView(R.id.consultation_order_detail_doctor_name)
    TextView consultationOrderDetailDoctorName;
    @BindView(R.id.consultation_order_detail_doctor_name_rl)
    RelativeLayout consultationOrderDetailDoctorNameRl;
    @BindView(R.id.consultation_order_detail_doctor_hosptail)
    TextView consultationOrderDetailDoctorHosptail;
    @BindView(R.id.consultation_order_detail_doctor_hosptail_ll)
    LinearLayout consultationOrderDetailDoctorHosptailLl;
    @BindView(R.id.consultation_order_detail_zhenduan_title)
    TextView consultationOrderDetailZhenduanTitle;
    @BindView(R.id.consultation_order_detail_zhenduan)
    TextView consultationOrderDetailZhenduan;
    @BindView(R.id.message_patient_name)
    TextView messagePatientName;
    @BindView(R.id.fragment_patient_gender)
    TextView fragmentPatientGender;
    @BindView(R.id.fragment_patient_age)
    TextView fragmentPatientAge;
    @BindView(R.id.fragment_patient_name_ll)
    LinearLayout fragmentPatientNameLl;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.consultation_order_detail_patient_bingqing)
    TextView consultationOrderDetailPatientBingqing;
    @BindView(R.id.consultation_order_detail_reason)
    TextView consultationOrderDetailReason;
    @BindView(R.id.consultation_order_detail_request_list_title)
    TextView consultationOrderDetailRequestListTitle;
    @BindView(R.id.consultation_order_detail_request_doctor_name)
    TextView consultationOrderDetailRequestDoctorName;
    @BindView(R.id.consultation_order_detail_request_doctor_hosptail)
    TextView consultationOrderDetailRequestDoctorHosptail;
    @BindView(R.id.consultation_order_detail_request_doctor_info)
    LinearLayout consultationOrderDetailRequestDoctorInfo;
    @BindView(R.id.recyclerview2)
    RecyclerView recyclerview2;
    @BindView(R.id.consultation_order_detail_request_list_ll)
    LinearLayout consultationOrderDetailRequestListLl;
    @BindView(R.id.consultation_order_detail_money)
    TextView consultationOrderDetailMoney;
    @BindView(R.id.consultation_order_detail_money_rl)
    RelativeLayout consultationOrderDetailMoneyRl;
    @BindView(R.id.consultation_order_detail_number)
    TextView consultationOrderDetailNumber;
    @BindView(R.id.consultation_order_detail_time)
    TextView consultationOrderDetailTime;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.consulte_change_refuse_text)
    TextView consulteChangeRefuseText;
    @BindView(R.id.consulte_change_agree_text)
    TextView consulteChangeAgreeText;
    @BindView(R.id.consulte_change_agree_refuse_ll)
    LinearLayout consulteChangeAgreeRefuseLl;
    @BindView(R.id.consulte_change_state_rl)
    LinearLayout consulteChangeStateRl;
    @BindView(R.id.tv_code)
    TextView tvCode;

    /**
     * Created in onCreate with this activity as its context and kept for the life of the screen as
     * the first list's adapter.
     */
    private AssistedAdapter assistedAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assisted_details);
        // Must come after setContentView: the binder resolves each id in the inflated tree and
        // throws if any required view is absent, so calling it earlier would fail.
        ButterKnife.bind(this);
        // Pressing the title bar's back control ends this activity, returning to whatever screen
        // started it.
        titleview.setBackListner(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens TCodeActivity on top of this screen; this activity stays on the back
                // stack.
                startActivity(new Intent(AssistedDetailsActivity.this, TCodeActivity.class));
            }
        });
        assistedAdapter = new AssistedAdapter(this);
        // Three columns per row, so for example seven adapter items lay out as rows of 3, 3 and 1.
        recyclerview.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerview.setAdapter(assistedAdapter);
        // Tells the list that adapter content changes do not alter its own size, letting it skip
        // re-measuring itself on such updates.
        recyclerview.setHasFixedSize(true);
    }
}
