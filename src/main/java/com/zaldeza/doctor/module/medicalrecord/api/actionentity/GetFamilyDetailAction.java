/*
 * Describes the request for one family genetic disease history entry, sent to
 * GetDoctorPatientFamilyGeneticDiseaseHistoryDetail. Only the entry id is carried, with no
 * relationship id. The response is parsed as a BaseResultEntity wrapping one
 * GetFamilyDetailResponse, and isCache returns false.
 */
package com.zaldeza.doctor.module.medicalrecord.api.actionentity;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.base.Urls;
import com.zaldeza.doctor.module.medicalrecord.api.response.GetFamilyDetailResponse;
import com.zaldeza.doctor.net.bean.BaseAction;
import com.zaldeza.doctor.net.bean.BaseResultEntity;

import java.lang.reflect.Type;

/**
 * description：获取某就诊人遗传史详情
 */
public class GetFamilyDetailAction extends BaseAction {

    //接口地址
    @Override
    public String getActionApi() {
        return Urls.getApiUrl8("DoctorPatientRelationShip/GetDoctorPatientFamilyGeneticDiseaseHistoryDetail");
    }

    //返回结果类型
    @Override
    public Type getResultType() {
        // Expects a single object, not a List as in FamilyGeneticHistoryAction.
        return new TypeToken<BaseResultEntity<GetFamilyDetailResponse>>() {
        }.getType();
    }
    /**
     * Stays unset until its setter is called, and no other field identifies the entry.
     */
    private String doctorPatientFamilyGeneticDiseaseHistoryId;

    public void setDoctorPatientFamilyGeneticDiseaseHistoryId(String doctorPatientFamilyGeneticDiseaseHistoryId) {
        this.doctorPatientFamilyGeneticDiseaseHistoryId = doctorPatientFamilyGeneticDiseaseHistoryId;
    }

    public String getDoctorPatientFamilyGeneticDiseaseHistoryId() {
        return doctorPatientFamilyGeneticDiseaseHistoryId;
    }

    //不缓存
    @Override
    public boolean isCache() {
        return false;
    }
}
