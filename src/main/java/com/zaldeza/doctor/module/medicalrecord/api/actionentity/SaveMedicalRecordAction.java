/*
 * Holds the values of one save request for a medical record entry: record id, relationship id,
 * treatment date and type, images and description. It overrides the BaseAction hooks for endpoint,
 * result type and cache flag. The getters and setters only store and return values, so the caller
 * is responsible for filling every field before the request is sent.
 */
package com.zaldeza.doctor.module.medicalrecord.api.actionentity;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.base.Urls;
import com.zaldeza.doctor.net.bean.BaseAction;
import com.zaldeza.doctor.net.bean.BaseResultEntity;

import java.lang.reflect.Type;

public class SaveMedicalRecordAction extends BaseAction {
    private String doctorPatientMedicaRecordId;
    private String doctorPatientRelationShipId;
    /**
     * The date is kept as free text. No format is imposed or checked here, so the caller must
     * supply text in the form the endpoint accepts.
     */
    private String treatmentDate;
    private String treatmentTypeId;
    /**
     * Image list already serialized to JSON by the caller; this class stores the string as given
     * and never parses it.
     */
    private String imageListJsonData;
    private String medicaRecordDescription;

    public String getDoctorPatientMedicaRecordId() {
        return doctorPatientMedicaRecordId;
    }

    public void setDoctorPatientMedicaRecordId(String doctorPatientMedicaRecordId) {
        this.doctorPatientMedicaRecordId = doctorPatientMedicaRecordId;
    }

    public String getDoctorPatientRelationShipId() {
        return doctorPatientRelationShipId;
    }

    public void setDoctorPatientRelationShipId(String doctorPatientRelationShipId) {
        this.doctorPatientRelationShipId = doctorPatientRelationShipId;
    }

    public String getTreatmentDate() {
        return treatmentDate;
    }

    public void setTreatmentDate(String treatmentDate) {
        this.treatmentDate = treatmentDate;
    }

    public String getTreatmentTypeId() {
        return treatmentTypeId;
    }

    public void setTreatmentTypeId(String treatmentTypeId) {
        this.treatmentTypeId = treatmentTypeId;
    }

    public String getImageListJsonData() {
        return imageListJsonData;
    }

    public void setImageListJsonData(String imageListJsonData) {
        this.imageListJsonData = imageListJsonData;
    }

    public void setMedicaRecordDescription(String medicaRecordDescription) {
        this.medicaRecordDescription = medicaRecordDescription;
    }
    public String getMedicaRecordDescription() {
        return medicaRecordDescription;
    }

    @Override
    public String getActionApi() {
        // Passes this fixed relative path to Urls.getApiUrl8 on every call and returns the result.
        return Urls.getApiUrl8("DoctorPatientRelationShip/SaveDoctorPatientMedicaRecord");
    }

    @Override
    public Type getResultType() {
        // The anonymous TypeToken subclass preserves BaseResultEntity<Object> past erasure; the
        // Object payload means the reply body is not bound to any specific class.
        return new TypeToken<BaseResultEntity<Object>>() {
        }.getType();
    }

    @Override
    public boolean isCache() {
        // Always false for this action, whatever else is set on it.
        return false;
    }
}
