/*
 * Describes the request for one allergic history entry of a doctor-patient relationship, sent to
 * GetDoctorPatientAllergicHistoryDetail. It carries two ids, the relationship id and the allergic
 * history entry id, through setters and getters. It expects a single
 * GetAllergicHistoryDetailRespone inside BaseResultEntity and returns false from isCache.
 */
package com.zaldeza.doctor.module.medicalrecord.api.actionentity;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.base.Urls;
import com.zaldeza.doctor.module.medicalrecord.api.response.GetAllergicHistoryDetailRespone;
import com.zaldeza.doctor.net.bean.BaseAction;
import com.zaldeza.doctor.net.bean.BaseResultEntity;

import java.lang.reflect.Type;

/**
 * description：获取某就诊人的过敏史详情
 */
public class GetAllergicHistoryDetailAction extends BaseAction {
    //接口地址
    @Override
    public String getActionApi() {
        return Urls.getApiUrl8("DoctorPatientRelationShip/GetDoctorPatientAllergicHistoryDetail");
    }

    //返回结果类型
    @Override
    public Type getResultType() {
        // A single detail object is expected, not a list, and the anonymous subclass of TypeToken
        // preserves that generic argument for Gson.
        return new TypeToken<BaseResultEntity<GetAllergicHistoryDetailRespone>>(){}.getType();
    }
    private String doctorPatientRelationShipId;
    /**
     * Identifies the specific entry and stays null unless its setter is called.
     */
    private String doctorPatientAllergicHistoryId;
    public void setDoctorPatientRelationShipId(String doctorPatientRelationShipId) {
        this.doctorPatientRelationShipId = doctorPatientRelationShipId;
    }
    public String getDoctorPatientRelationShipId() {
        return doctorPatientRelationShipId;
    }
    public void setDoctorPatientAllergicHistoryId(String doctorPatientAllergicHistoryId) {
        this.doctorPatientAllergicHistoryId = doctorPatientAllergicHistoryId;
    }
    public String getDoctorPatientAllergicHistoryId() {
        return doctorPatientAllergicHistoryId;
    }
    //不缓存
    @Override
    public boolean isCache() {
        return false;
    }
}
