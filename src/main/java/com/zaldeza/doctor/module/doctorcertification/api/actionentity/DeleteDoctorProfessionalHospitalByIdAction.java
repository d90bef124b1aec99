/*
 * Describes the request that removes one of a doctor's practising hospitals. It names the
 * endpoint, carries two ids set by the caller, and tells the network layer how to parse the reply.
 */
package com.zaldeza.doctor.module.doctorcertification.api.actionentity;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.base.Urls;
import com.zaldeza.doctor.net.bean.BaseAction;
import com.zaldeza.doctor.net.bean.BaseResultEntity;

import java.lang.reflect.Type;

public class DeleteDoctorProfessionalHospitalByIdAction extends BaseAction {
    private String hospitalId;
    private String doctorProfessionalHospitalId;

    public String getHospitalId() {
        return hospitalId;
    }

    public void setHospitalId(String hospitalId) {
        this.hospitalId = hospitalId;
    }

    public String getDoctorProfessionalHospitalId() {
        return doctorProfessionalHospitalId;
    }

    public void setDoctorProfessionalHospitalId(String doctorProfessionalHospitalId) {
        this.doctorProfessionalHospitalId = doctorProfessionalHospitalId;
    }

    @Override
    public String getActionApi() {
        return Urls.getAbsoluteApiUrlV3("DoctorProfessionalHospital/DeleteDoctorProfessionalHospital");
    }

    @Override
    public Type getResultType() {
        // The anonymous TypeToken subclass keeps the full generic type at runtime for Gson. Object
        // leaves the payload untyped, so only the BaseResultEntity wrapper is mapped.
        return new TypeToken<BaseResultEntity<Object>>() {
        }.getType();
    }

    @Override
    public boolean isCache() {
        return false;
    }
}
