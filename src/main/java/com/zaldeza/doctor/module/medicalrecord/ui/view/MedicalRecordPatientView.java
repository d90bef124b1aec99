/*
 * A LinearLayout that renders the patient header of a medical record: name, sex, birthday string,
 * a wrapping list of doctor tags, a collapsible more-information panel and an edit icon. The
 * constructor inflates view_medicalrecord, binds the views and sets up the tag RecyclerView with a
 * flexbox layout manager and a MedicalRecordPatientAdapter over an empty list. setData fills the
 * texts, gives the tag list and relationship id to the adapter and passes the whole response to
 * PatientMoreInfoView. The edit icon opens AddPaientActivity with the relationship id that setData
 * cached.
 */
package com.zaldeza.doctor.module.medicalrecord.ui.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.module.medicalrecord.api.response.MedicalRecordResponse;
import com.zaldeza.doctor.module.medicalrecord.ui.adapter.MedicalRecordPatientAdapter;
import com.zaldeza.doctor.module.patient.ui.activity.AddPaientActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 病历夹-患者
 */

public class MedicalRecordPatientView extends LinearLayout {
    private View view;
    private Context context;

    @BindView(R.id.patientmoreinfoview)
    PatientMoreInfoView patientmoreinfoview;
    @BindView(R.id.edit_info)
    ImageView editInfo;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_oldnum)
    TextView tvOldnum;
    @BindView(R.id.ll_username)
    LinearLayout llUsername;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_moreinfo)
    TextView tv_moreinfo;

    //编辑病人的ID
    private String doctorPatientRelationShipIdid ="";

    /**
     * Flipped on each tap of tv_moreinfo; the handler reads its value from before the tap to
     * choose the label and the panel visibility.
     */
    private boolean isOpen = false;

    /**
     * This is the list the adapter is created with; setData supplies tags through setDatas and
     * never fills this list.
     */
    private List<MedicalRecordResponse.DoctorTagListBean> DoctorTagList = new ArrayList<>();
    private MedicalRecordPatientAdapter medicalRecordPatientAdapter;

    public MedicalRecordPatientView(Context context) {
        this(context, null);
    }

    public MedicalRecordPatientView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MedicalRecordPatientView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        view = LayoutInflater.from(context).inflate(R.layout.view_medicalrecord, this);
        ButterKnife.bind(this, view);
        // Tags flow in rows and wrap to new lines. Returning false from canScrollVertically,
        // together with setNestedScrollingEnabled(false) below, leaves vertical scrolling to the
        // enclosing scroll view.
        FlexboxLayoutManager manager = new FlexboxLayoutManager(context, FlexDirection.ROW, FlexWrap.WRAP) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        medicalRecordPatientAdapter = new MedicalRecordPatientAdapter(0, context, DoctorTagList);
        recyclerview.setAdapter(medicalRecordPatientAdapter);
        recyclerview.setLayoutManager(manager);
        recyclerview.setNestedScrollingEnabled(false);
        tv_moreinfo.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trace from the initial false: the first tap sets true, shows "更多信息" and hides
                // the panel; the second tap sets false, shows "收起" and shows the panel.
                if (isOpen) {
                    isOpen = false;
                    tv_moreinfo.setText("收起");
                    patientmoreinfoview.setVisibility(VISIBLE);
                } else {
                    isOpen = true;
                    tv_moreinfo.setText("更多信息");
                    patientmoreinfoview.setVisibility(GONE);
                }
            }
        });

        editInfo.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                getContext().startActivity(AddPaientActivity.getIntent(getContext(),doctorPatientRelationShipIdid));
            }
        });
    }

    public void setData(MedicalRecordResponse medicalRecordResponse, List<MedicalRecordResponse.DoctorTagListBean> doctorTagListBeen) {
        // Only the exact string "true" shows the more-info toggle. isHasMoreInformation and the
        // relationship must be non-null here.
        if (medicalRecordResponse.getDoctorPatientRelationShip().getIsHasMoreInformation().equals("true")) {
            tv_moreinfo.setVisibility(VISIBLE);
        } else {
            tv_moreinfo.setVisibility(GONE);
        }
        tvName.setText(medicalRecordResponse.getDoctorPatientRelationShip().getDoctorPatientName());
        tvSex.setText(medicalRecordResponse.getDoctorPatientRelationShip().getSexStr());
        tvOldnum.setText(medicalRecordResponse.getDoctorPatientRelationShip().getBirthdayStr());
        // The tags go straight to the adapter, not into DoctorTagList.
        medicalRecordPatientAdapter.setDatas(doctorTagListBeen);
        patientmoreinfoview.setData(medicalRecordResponse);

        // Cached for the edit icon and also given to the adapter, after the adapter has received
        // its tags.
        doctorPatientRelationShipIdid = medicalRecordResponse.getDoctorPatientRelationShip().getDoctorPatientRelationShipId();
        medicalRecordPatientAdapter.setId(doctorPatientRelationShipIdid);
    }


}
