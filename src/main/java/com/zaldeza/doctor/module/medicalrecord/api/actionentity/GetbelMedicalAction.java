/*
 * Describes a request to UpdateDoctorPatientRelationShipToDoctorTag for one doctor-patient
 * relationship. It carries the relationship id and the tags as an already serialized JSON string.
 * It expects a BaseResultEntity with an untyped Object payload, and isCache returns false.
 */
package com.zaldeza.doctor.module.medicalrecord.api.actionentity;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.base.Urls;
import com.zaldeza.doctor.net.bean.BaseAction;
import com.zaldeza.doctor.net.bean.BaseResultEntity;

import java.lang.reflect.Type;

/**
 * 更新患者归属分组
 */
public class GetbelMedicalAction extends BaseAction {
    //接口地址
    @Override
    public String getActionApi() {
        return Urls.getApiUrl8("DoctorPatientRelationShip/UpdateDoctorPatientRelationShipToDoctorTag");
    }

    //返回结果类型
    @Override
    public Type getResultType() {
        return new TypeToken<BaseResultEntity<Object>>(){}.getType();
    }
    private String doctorPatientRelationShipId;
    /**
     * Held as a String, so the caller must build the JSON text, since nothing here serializes or
     * validates it.
     */
    private String doctorTagJson;

    public void setDoctorPatientRelationShipId(String doctorPatientRelationShipId) {
        this.doctorPatientRelationShipId = doctorPatientRelationShipId;
    }

    public void setDoctorTagJson(String doctorTagJson) {
        this.doctorTagJson = doctorTagJson;
    }

    public String getDoctorPatientRelationShipId() {
        return doctorPatientRelationShipId;
    }

    public String getDoctorTagJson() {
        return doctorTagJson;
    }

    //不缓存
    @Override
    public boolean isCache() {
        return false;
    }
}
