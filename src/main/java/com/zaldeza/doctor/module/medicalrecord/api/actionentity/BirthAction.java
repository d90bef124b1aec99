/*
 * Describes the request for the GetDoctorPatientAderseBirthHistoryList list of one doctor-patient
 * relationship. Urls.getApiUrl8 builds the endpoint, getResultType tells Gson to expect a
 * BaseResultEntity wrapping a List of BirthResponse, and isCache returns false.
 */
package com.zaldeza.doctor.module.medicalrecord.api.actionentity;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.base.Urls;
import com.zaldeza.doctor.module.medicalrecord.api.response.BirthResponse;
import com.zaldeza.doctor.net.bean.BaseAction;
import com.zaldeza.doctor.net.bean.BaseResultEntity;

import java.lang.reflect.Type;
import java.util.List;

public class BirthAction extends BaseAction {
    //接口地址
    @Override
    public String getActionApi() {
        return Urls.getApiUrl8("DoctorPatientRelationShip/GetDoctorPatientAderseBirthHistoryList");
    }

    //返回结果类型
    @Override
    public Type getResultType() {
        // The anonymous TypeToken subclass keeps the generic arguments that erasure would
        // otherwise drop, so Gson can build the nested list type.
        return new TypeToken<BaseResultEntity<List<BirthResponse>>>() {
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
