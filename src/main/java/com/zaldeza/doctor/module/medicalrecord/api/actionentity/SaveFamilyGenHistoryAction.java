/*
 * Holds the values of one save request for a family genetic disease history entry and overrides
 * the three BaseAction hooks: endpoint path, result type and cache flag. The caller fills the four
 * fields through the setters, none of which checks or changes its input, so null or empty strings
 * pass through unchanged.
 */
package com.zaldeza.doctor.module.medicalrecord.api.actionentity;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.base.Urls;
import com.zaldeza.doctor.net.bean.BaseAction;
import com.zaldeza.doctor.net.bean.BaseResultEntity;

import java.lang.reflect.Type;

public class SaveFamilyGenHistoryAction extends BaseAction {
    private String doctorPatientFamilyGeneticDiseaseHistoryId;
    private String doctorPatientRelationShipId;
    private String geneticDiseaseDescription;
    /**
     * Image list that the caller has already encoded as JSON text; this class stores it as a plain
     * string and never parses or validates it.
     */
    private String imageListJsonData;

    public String getDoctorPatientFamilyGeneticDiseaseHistoryId() {
        return doctorPatientFamilyGeneticDiseaseHistoryId;
    }

    public void setDoctorPatientFamilyGeneticDiseaseHistoryId(String doctorPatientFamilyGeneticDiseaseHistoryId) {
        this.doctorPatientFamilyGeneticDiseaseHistoryId = doctorPatientFamilyGeneticDiseaseHistoryId;
    }

    public String getDoctorPatientRelationShipId() {
        return doctorPatientRelationShipId;
    }

    public void setDoctorPatientRelationShipId(String doctorPatientRelationShipId) {
        this.doctorPatientRelationShipId = doctorPatientRelationShipId;
    }

    public String getGeneticDiseaseDescription() {
        return geneticDiseaseDescription;
    }

    public void setGeneticDiseaseDescription(String geneticDiseaseDescription) {
        this.geneticDiseaseDescription = geneticDiseaseDescription;
    }

    public String getImageListJsonData() {
        return imageListJsonData;
    }

    public void setImageListJsonData(String imageListJsonData) {
        this.imageListJsonData = imageListJsonData;
    }

    @Override
    public String getActionApi() {
        // Each call rebuilds the address by passing this fixed relative path to Urls.getApiUrl8
        // and returning whatever that builds.
        return Urls.getApiUrl8("DoctorPatientRelationShip/SaveDoctorPatientFamilyGeneticDiseaseHistory");
    }

    @Override
    public Type getResultType() {
        // The anonymous TypeToken subclass keeps the generic argument BaseResultEntity<Object>
        // available at runtime despite erasure; because the payload type is Object, no specific
        // reply class is bound.
        return new TypeToken<BaseResultEntity<Object>>() {
        }.getType();
    }

    @Override
    public boolean isCache() {
        // Fixed at false for every instance of this action.
        return false;
    }
}
