/*
 * Describes the request to GetDoctorPatientMedicalDetail for one doctor-patient relationship and
 * carries only the relationship id. The response is parsed as a BaseResultEntity wrapping one
 * MedicalRecordResponse, and isCache returns false.
 */
package com.zaldeza.doctor.module.medicalrecord.api.actionentity;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.base.Urls;
import com.zaldeza.doctor.module.medicalrecord.api.response.MedicalRecordResponse;
import com.zaldeza.doctor.net.bean.BaseAction;
import com.zaldeza.doctor.net.bean.BaseResultEntity;

import java.lang.reflect.Type;

public class MedicalRecordAction extends BaseAction {
    //接口地址
    @Override
    public String getActionApi() {
        return Urls.getApiUrl8("DoctorPatientRelationShip/GetDoctorPatientMedicalDetail");
    }

    //返回结果类型
    @Override
    public Type getResultType() {
        // The anonymous TypeToken subclass keeps the generic argument, so Gson binds the data to
        // MedicalRecordResponse.
        return new TypeToken<BaseResultEntity<MedicalRecordResponse>>() {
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
