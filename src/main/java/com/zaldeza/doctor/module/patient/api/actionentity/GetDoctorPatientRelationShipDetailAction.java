/*
 * Request object for one doctor–patient relationship's details. The relationship id is taken at
 * construction, the endpoint comes from Urls.getApiUrl8 under the DoctorPatientRelationShip path,
 * the reply is typed as BaseResultEntity wrapping GetDoctorPatientRelationShipDetailResponse, and
 * caching is off. PatientApi builds it directly from the id, both to post it and to serialize it
 * for its callback.
 */
package com.zaldeza.doctor.module.patient.api.actionentity;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.base.Urls;
import com.zaldeza.doctor.module.patient.api.response.GetDoctorPatientRelationShipDetailResponse;
import com.zaldeza.doctor.net.bean.BaseAction;
import com.zaldeza.doctor.net.bean.BaseResultEntity;

import java.lang.reflect.Type;

public class GetDoctorPatientRelationShipDetailAction extends BaseAction {


    private String doctorPatientRelationShipId;

    /**
     * The only constructor takes the id, so an instance can't be created without supplying one,
     * though null is still accepted.
     */
    public GetDoctorPatientRelationShipDetailAction(String doctorPatientRelationShipId) {
        this.doctorPatientRelationShipId = doctorPatientRelationShipId;
    }

    public String getDoctorPatientRelationShipId() {
        return doctorPatientRelationShipId;
    }

    public void setDoctorPatientRelationShipId(String doctorPatientRelationShipId) {
        this.doctorPatientRelationShipId = doctorPatientRelationShipId;
    }

    @Override
    public String getActionApi() {
        return Urls.getApiUrl8("DoctorPatientRelationShip/GetDoctorPatientRelationShipDetail");
    }

    @Override
    public Type getResultType() {
        // Anonymous TypeToken subclass, so the nested generic type is still known at runtime for
        // parsing the reply.
        return new TypeToken<BaseResultEntity<GetDoctorPatientRelationShipDetailResponse>>() {
        }.getType();
    }

    @Override
    public boolean isCache() {
        return false;
    }
}
