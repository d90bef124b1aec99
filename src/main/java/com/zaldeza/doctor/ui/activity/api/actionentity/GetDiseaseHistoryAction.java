/*
 * Describes one request for a family member's disease history. It supplies the endpoint path, the
 * Gson type the reply is parsed into, and a flag marking the reply as not cached.
 */
package com.zaldeza.doctor.ui.activity.api.actionentity;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.base.Urls;
import com.zaldeza.doctor.net.bean.BaseAction;
import com.zaldeza.doctor.net.bean.BaseResultEntity;
import com.zaldeza.doctor.ui.activity.api.response.DiseaseHistoryResponse;

import java.lang.reflect.Type;

public class GetDiseaseHistoryAction extends BaseAction {

    /**
     * Holds the family member id for this request; only the getter and setter below touch it.
     */
    private String PatientFamilyMemberId;

    public void setPatientFamilyMemberId(String patientFamilyMemberId) {
        PatientFamilyMemberId = patientFamilyMemberId;
    }

    public String getPatientFamilyMemberId() {
        return PatientFamilyMemberId;
    }

    @Override
    public String getActionApi() {
        return Urls.getApiUrl8("PatientFamilyMemberHealthRecord/GetHealthRecordDiseaseHistoryInfo");
    }

    /**
     * The anonymous TypeToken subclass keeps the full generic type, so the reply is parsed as a
     * BaseResultEntity wrapping DiseaseHistoryResponse rather than as an erased raw type.
     */
    @Override
    public Type getResultType() {
        return new TypeToken<BaseResultEntity<DiseaseHistoryResponse>>() {
        }.getType();
    }

    @Override
    public boolean isCache() {
        return false;
    }
}
