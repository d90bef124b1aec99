/*
 * Describes the request for one doctor's library detail. doctorId is the request field,
 * getActionApi builds the endpoint through Urls.getApiUrl8, and getResultType tells the parser to
 * expect one GetDoctorDetailOfLibaryResponse inside a BaseResultEntity. isCache returns false.
 */
package com.zaldeza.doctor.module.doctorbank.api.actionentity;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.base.Urls;
import com.zaldeza.doctor.module.doctorbank.api.response.GetDoctorDetailOfLibaryResponse;
import com.zaldeza.doctor.net.bean.BaseAction;
import com.zaldeza.doctor.net.bean.BaseResultEntity;

import java.lang.reflect.Type;

public class GetDoctorDetailOfLibaryAction extends BaseAction {

    private String doctorId;

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public String getDoctorId() {
        return doctorId;
    }

    @Override
    public String getActionApi() {
        return Urls.getApiUrl8("Doctor/GetDoctorDetailOfLibary");
    }

    @Override
    public Type getResultType() {
        // The anonymous TypeToken subclass keeps the generic argument at runtime, which a plain
        // Class object cannot express.
        return new TypeToken<BaseResultEntity<GetDoctorDetailOfLibaryResponse>>() {
        }.getType();
    }

    @Override
    public boolean isCache() {
        return false;
    }
}
