/*
 * Request object that fetches all of a doctor's tags. It has no fields of its own, so the request
 * carries no parameters. The endpoint comes from Urls.getApiUrl8, and caching is off.
 */
package com.zaldeza.doctor.module.patient.api.actionentity;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.base.Urls;
import com.zaldeza.doctor.module.patient.api.response.GetDoctorTagListResponse;
import com.zaldeza.doctor.net.bean.BaseAction;
import com.zaldeza.doctor.net.bean.BaseResultEntity;

import java.lang.reflect.Type;
import java.util.List;

/**
 * 获取医生所有标签
 */
public class GetDoctorTagListAction extends BaseAction {


    @Override
    public String getActionApi() {
        return Urls.getApiUrl8("DoctorTag/GetDoctorTagList");
    }

    @Override
    public Type getResultType() {
        // The payload is typed as a List of GetDoctorTagListResponse, so the reply's data is
        // parsed as an array with one element per tag.
        return new TypeToken<BaseResultEntity<List<GetDoctorTagListResponse>>>() {
        }.getType();
    }

    @Override
    public boolean isCache() {
        return false;
    }
}
