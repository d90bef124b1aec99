/*
 * Describes the request for a family member's health-record personal info, giving the endpoint
 * path, the reply type and no caching. It follows the same shape as GetDiseaseHistoryAction and
 * differs only in path and result type.
 */
package com.zaldeza.doctor.ui.activity.api.actionentity;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.base.Urls;
import com.zaldeza.doctor.net.bean.BaseAction;
import com.zaldeza.doctor.net.bean.BaseResultEntity;
import com.zaldeza.doctor.ui.activity.api.response.GetHealthRecordPersonalInfoResponse;

import java.lang.reflect.Type;

public class GetHealthRecordPersonalInfoAction extends BaseAction {

    /**
     * Holds the family member id for the request; only its getter and setter use it.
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
        return Urls.getApiUrl8("PatientFamilyMemberHealthRecord/GetDoctorHealthRecordPersonalInfo");
    }

    /**
     * The TypeToken captures BaseResultEntity of GetHealthRecordPersonalInfoResponse, so Gson
     * knows the nested type to build.
     */
    @Override
    public Type getResultType() {
        return new TypeToken<BaseResultEntity<GetHealthRecordPersonalInfoResponse>>() {
        }.getType();
    }

    @Override
    public boolean isCache() {
        return false;
    }
}
