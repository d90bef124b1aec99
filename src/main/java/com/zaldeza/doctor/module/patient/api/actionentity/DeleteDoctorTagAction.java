/*
 * Request object for deleting a doctor tag by its id. Its endpoint is resolved through
 * Urls.getApiUrl8 from the DoctorTag path, the reply is typed as BaseResultEntity wrapping
 * DeleteDoctorTagResponse, and caching is off.
 */
package com.zaldeza.doctor.module.patient.api.actionentity;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.base.Urls;
import com.zaldeza.doctor.module.patient.api.response.DeleteDoctorTagResponse;
import com.zaldeza.doctor.net.bean.BaseAction;
import com.zaldeza.doctor.net.bean.BaseResultEntity;

import java.lang.reflect.Type;

/**
 * 删除标签
 */
public class DeleteDoctorTagAction extends BaseAction {

    /**
     * Starts null until the setter is called; nothing here checks it before the action is used.
     */
    private String doctorTagId;

    public String getDoctorTagId() {
        return doctorTagId;
    }

    public void setDoctorTagId(String doctorTagId) {
        this.doctorTagId = doctorTagId;
    }

    @Override
    public String getActionApi() {
        return Urls.getApiUrl8("DoctorTag/DeleteDoctorTag");
    }

    @Override
    public Type getResultType() {
        // The anonymous TypeToken subclass keeps the generic argument available at runtime despite
        // erasure.
        return new TypeToken<BaseResultEntity<DeleteDoctorTagResponse>>() {
        }.getType();
    }

    @Override
    public boolean isCache() {
        return false;
    }
}
