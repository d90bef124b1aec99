/*
 * Describes a parameterless request to GetTreatmentTypeList. The class declares no fields of its
 * own, so only the endpoint, the result type and isCache returning false define it. The response
 * is read as a List of GetDoctorTitleTypeListResponse, a model from the doctor certification
 * module that is reused here.
 */
package com.zaldeza.doctor.module.medicalrecord.api.actionentity;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.base.Urls;
import com.zaldeza.doctor.module.doctorcertification.api.response.GetDoctorTitleTypeListResponse;
import com.zaldeza.doctor.net.bean.BaseAction;
import com.zaldeza.doctor.net.bean.BaseResultEntity;

import java.lang.reflect.Type;
import java.util.List;

/**
 * 描述：获取医生就诊关系类型 Type
 */
public class GetMedicalTitleTypeAction extends BaseAction {
    //接口地址
    @Override
    public String getActionApi() {
        return Urls.getApiUrl8("DoctorPatientRelationShip/GetTreatmentTypeList");
    }

    //返回结果类型
    @Override
    public Type getResultType() {
        return new TypeToken<BaseResultEntity<List<GetDoctorTitleTypeListResponse>>>() {
        }.getType();
    }

    //不缓存
    @Override
    public boolean isCache() {
        return false;
    }
}
