/*
 * Describes the request for the Doctor/GetDoctorSearchDicd endpoint. It carries three
 * last-modify-time strings, one each for doctors, hospitals and departments. It also gives the
 * endpoint address, the generic type the reply is parsed into, and a fixed non-caching flag.
 */
package com.zaldeza.doctor.module.basemodule.api.actionentity;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.base.Urls;
import com.zaldeza.doctor.module.basemodule.api.response.GetDoctorSearchDicdResponse;
import com.zaldeza.doctor.net.bean.BaseAction;
import com.zaldeza.doctor.net.bean.BaseResultEntity;

import java.lang.reflect.Type;

public class GetDoctorSearchDicdAction extends BaseAction {

    /**
     * Kept as plain strings with no format check, so whatever the caller sets is what the request
     * holds.
     */
    private String doctorlastmodifytime;
    private String hospitallastmodifytime;
    private String departmentlastmodifytime;

    public String getDoctorlastmodifytime() {
        return doctorlastmodifytime;
    }

    public void setDoctorlastmodifytime(String doctorlastmodifytime) {
        this.doctorlastmodifytime = doctorlastmodifytime;
    }

    public String getHospitallastmodifytime() {
        return hospitallastmodifytime;
    }

    public void setHospitallastmodifytime(String hospitallastmodifytime) {
        this.hospitallastmodifytime = hospitallastmodifytime;
    }

    public String getDepartmentlastmodifytime() {
        return departmentlastmodifytime;
    }

    public void setDepartmentlastmodifytime(String departmentlastmodifytime) {
        this.departmentlastmodifytime = departmentlastmodifytime;
    }

    /**
     * The path is resolved through Urls.getApiUrl8, so the host comes from there and not from this
     * class.
     */
    @Override
    public String getActionApi() {
        return Urls.getApiUrl8("Doctor/GetDoctorSearchDicd");
    }

    /**
     * The anonymous TypeToken subclass keeps the type argument, so the reply can be read as
     * BaseResultEntity wrapping GetDoctorSearchDicdResponse. A plain class literal would lose it.
     */
    @Override
    public Type getResultType() {
        return new TypeToken<BaseResultEntity<GetDoctorSearchDicdResponse>>() {
        }.getType();
    }

    /**
     * Always returns false, so this action always reports itself as not cacheable.
     */
    @Override
    public boolean isCache() {
        return false;
    }
}
