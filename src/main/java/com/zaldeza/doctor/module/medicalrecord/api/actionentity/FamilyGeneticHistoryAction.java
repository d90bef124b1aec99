/*
 * Describes the request for the family genetic disease history list of one doctor-patient
 * relationship, sent to GetDoctorPatientFamilyGeneticDiseaseHistoryList. The only parameter field
 * is the relationship id. The response is parsed as a BaseResultEntity of a List of
 * FamilyGeneticHistoryResponse, and isCache returns false.
 */
package com.zaldeza.doctor.module.medicalrecord.api.actionentity;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.base.Urls;
import com.zaldeza.doctor.module.medicalrecord.api.response.FamilyGeneticHistoryResponse;
import com.zaldeza.doctor.net.bean.BaseAction;
import com.zaldeza.doctor.net.bean.BaseResultEntity;

import java.lang.reflect.Type;
import java.util.List;

public class FamilyGeneticHistoryAction extends BaseAction {
    //接口地址
    @Override
    public String getActionApi() {
        return Urls.getApiUrl8("DoctorPatientRelationShip/GetDoctorPatientFamilyGeneticDiseaseHistoryList");
    }

    //返回结果类型
    @Override
    public Type getResultType() {
        // Wrapping the List inside TypeToken keeps its element type, so each element is parsed as
        // a FamilyGeneticHistoryResponse.
        return new TypeToken<BaseResultEntity<List<FamilyGeneticHistoryResponse>>>() {
        }.getType();
    }

    private String doctorPatientRelationShipId;

    public void setDoctorPatientRelationShipId(String doctorPatientRelationShipId) {
        this.doctorPatientRelationShipId = doctorPatientRelationShipId;
    }

    public String getDoctorPatientRelationShipId() {
        return doctorPatientRelationShipId;
    }

    //不缓存
    @Override
    public boolean isCache() {
        return false;
    }
}
