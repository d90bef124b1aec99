/*
 * A LinearLayout that shows the allergy-history part of a medical record and opens
 * EdAllergyActivity so it can be edited. The three-argument constructor inflates
 * view_allergyhistory into this view, binds the views through ButterKnife and attaches identical
 * click handlers to the edit icon and to newlayout. setData copies the description and the two ids
 * from a MedicalRecordResponse into fields and sets visibility. The click handlers read those
 * fields only when tapped, so a tap before setData sends null extras.
 */
package com.zaldeza.doctor.module.medicalrecord.ui.view;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zaldeza.doctor.R;
import com.zaldeza.doctor.module.medicalrecord.api.response.MedicalRecordResponse;
import com.zaldeza.doctor.module.medicalrecord.ui.activity.EdAllergyActivity;

/**
 * Description: 病历夹-过敏史
 */

public class AllergyhistoryView extends LinearLayout {
    private View view;
    @BindView(R.id.tv_name)
    TextView tvName;

    @BindView(R.id.newlayout)
    LinearLayout newlayout;
    @BindView(R.id.et_allergy)
    ImageView etAllergy;

    /**
     * These ids, like the description below, are cached by setData and passed to EdAllergyActivity
     * as extras under their own field names; they stay null until setData runs.
     */
    private String doctorPatientAllergicHistoryId;
    private String doctorPatientRelationShipId;
    //过敏史
    private String allergicHistoryDescription;
    /**
     * Chains to the three-argument constructor with defStyleAttr 0, so inflation and binding
     * happen once on every creation path.
     */
    public AllergyhistoryView(Context context) {
        this(context,null);
    }

    public AllergyhistoryView(Context context, @Nullable AttributeSet attrs) {
        this(context,attrs,0);
    }

    public AllergyhistoryView(final Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Passing this as the root attaches the inflated children to this view and returns this
        // view, which ButterKnife then searches for the bound ids.
        view = LayoutInflater.from(context).inflate(R.layout.view_allergyhistory, this);
        ButterKnife.bind(this, view);

        // Both listeners build the same intent; the extras are read at click time, so they reflect
        // the latest setData call.
        etAllergy.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, EdAllergyActivity.class);
                intent.putExtra("doctorPatientAllergicHistoryId", doctorPatientAllergicHistoryId);
                intent.putExtra("doctorPatientRelationShipId", doctorPatientRelationShipId);
                intent.putExtra("allergicHistoryDescription", allergicHistoryDescription);
                context.startActivity(intent);
            }
        });

        newlayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, EdAllergyActivity.class);
                intent.putExtra("doctorPatientAllergicHistoryId", doctorPatientAllergicHistoryId);
                intent.putExtra("doctorPatientRelationShipId", doctorPatientRelationShipId);
                intent.putExtra("allergicHistoryDescription", allergicHistoryDescription);
                context.startActivity(intent);
            }
        });

    }

    /**
     * Expects a non-null response whose doctor-patient relationship is non-null; the allergy
     * section itself may be absent.
     */
    public void setData(MedicalRecordResponse medicalRecordResponse){
        if(medicalRecordResponse.getAllergicHistory()!=null){
            // A null description hides the text and clears the cached description, so the editor
            // opens without one. The newlayout visibility set here is then replaced by the
            // isHadModfiy check below.
            if(medicalRecordResponse.getAllergicHistory().getAllergicHistoryDescription()==null){
                tvName.setVisibility(GONE);
                allergicHistoryDescription = null;
                newlayout.setVisibility(GONE);
            }else{
                tvName.setText(medicalRecordResponse.getAllergicHistory().getAllergicHistoryDescription());
                tvName.setVisibility(VISIBLE);
                allergicHistoryDescription = medicalRecordResponse.getAllergicHistory().getAllergicHistoryDescription();
            }
            // Only the exact string "true" shows newlayout; any other value hides it.
            if(medicalRecordResponse.getAllergicHistory().getIsHadModfiy().equals("true")){
                newlayout.setVisibility(VISIBLE);
            }else{
                newlayout.setVisibility(GONE);
            }
            doctorPatientAllergicHistoryId = medicalRecordResponse.getAllergicHistory().getDoctorPatientAllergicHistoryId();
        }
        // Set even when the allergy section is absent, so the editor can still be opened for this
        // relationship.
        doctorPatientRelationShipId = medicalRecordResponse.getDoctorPatientRelationShip().getDoctorPatientRelationShipId();
    }
}
