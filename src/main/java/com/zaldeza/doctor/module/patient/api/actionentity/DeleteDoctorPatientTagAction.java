/*
 * Request object for deleting a doctor patient tag. It carries one tag id, gives its endpoint as
 * the DoctorTag path resolved through Urls.getApiUrl8, declares the reply as BaseResultEntity
 * wrapping DeleteDoctorPatientTagResponse, and reports that the result is not to be cached.
 */
package com.zaldeza.doctor.module.patient.api.actionentity;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.base.Urls;
import com.zaldeza.doctor.module.patient.api.response.DeleteDoctorPatientTagResponse;
import com.zaldeza.doctor.net.bean.BaseAction;
import com.zaldeza.doctor.net.bean.BaseResultEntity;

import java.lang.reflect.Type;

/**
 * 删除医生患者标签
 */
public class DeleteDoctorPatientTagAction extends BaseAction {

    private String doctorPatientTagId;

    public String getDoctorPatientTagId() {
        return doctorPatientTagId;
    }

    public void setDoctorPatientTagId(String doctorPatientTagId) {
        this.doctorPatientTagId = doctorPatientTagId;
    }


    @Override
    public String getActionApi() {
        return Urls.getApiUrl8("DoctorTag/DeleteDoctorPatientTag");
    }

    @Override
    public Type getResultType() {
        // Gson's TypeToken needs an anonymous subclass so that the full generic type survives
        // erasure and can be read at runtime.
        return new TypeToken<BaseResultEntity<DeleteDoctorPatientTagResponse>>() {
        }.getType();

    }

    @Override
    public boolean isCache() {
        return false;
    }
}
