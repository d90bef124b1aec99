/*
 * Requests the doctor's list of practising hospitals. This class declares no fields, so it sets
 * nothing that identifies the doctor, and it names only the endpoint and the parse type.
 */
package com.zaldeza.doctor.module.doctorcertification.api.actionentity;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.base.Urls;
import com.zaldeza.doctor.module.doctorcertification.api.response.GetDoctorProfessionalHospitalListByDoctorUserIdResponse;
import com.zaldeza.doctor.net.bean.BaseAction;
import com.zaldeza.doctor.net.bean.BaseResultEntity;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Des:可执业医院列表
 *
 */
public class GetDoctorProfessionalHospitalListByDoctorUserId extends BaseAction {

    public GetDoctorProfessionalHospitalListByDoctorUserId() {
    }

    @Override
    public String getActionApi() {
        return Urls.getAbsoluteApiUrlV3("DoctorProfessionalHospital/GetDoctorProfessionalHospitalList");


    }

    @Override
    public Type getResultType() {
        // The payload is a JSON array, so the TypeToken nests a List of entries inside
        // BaseResultEntity. Each entry is one hospital.
        return new TypeToken<BaseResultEntity<List<GetDoctorProfessionalHospitalListByDoctorUserIdResponse>>>() {
        }.getType();
    }

    @Override
    public boolean isCache() {
        return false;
    }
}
