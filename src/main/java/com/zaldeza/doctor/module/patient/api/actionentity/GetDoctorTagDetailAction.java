/*
 * Request object for a single tag's details, keyed by a tag id set through its setter. The
 * endpoint is resolved through Urls.getApiUrl8 from the DoctorTag path, the reply is typed as
 * BaseResultEntity wrapping GetDoctorTagDetailResponse, and caching is off.
 */
package com.zaldeza.doctor.module.patient.api.actionentity;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.base.Urls;
import com.zaldeza.doctor.module.patient.api.response.GetDoctorTagDetailResponse;
import com.zaldeza.doctor.net.bean.BaseAction;
import com.zaldeza.doctor.net.bean.BaseResultEntity;

import java.lang.reflect.Type;

/**
 * 获取标签详情
 */
public class GetDoctorTagDetailAction extends BaseAction {

    /**
     * Starts null; with only the implicit no-argument constructor, it must be set before the
     * action is sent.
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
        return Urls.getApiUrl8("DoctorTag/GetDoctorTagDetail");
    }

    @Override
    public Type getResultType() {
        return new TypeToken<BaseResultEntity<GetDoctorTagDetailResponse>>() {
        }.getType();

    }

    @Override
    public boolean isCache() {
        return false;
    }
}
