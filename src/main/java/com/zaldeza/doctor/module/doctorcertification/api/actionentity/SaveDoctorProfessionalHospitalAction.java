/*
 * Request that saves a practising-hospital entry from the user and hospital fields the caller
 * sets. Only the reply's wrapper is typed.
 */
package com.zaldeza.doctor.module.doctorcertification.api.actionentity;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.base.Urls;
import com.zaldeza.doctor.net.bean.BaseAction;
import com.zaldeza.doctor.net.bean.BaseResultEntity;

import java.lang.reflect.Type;

/**
 * 保存或新增可执业医院
 *
 *
 */
public class SaveDoctorProfessionalHospitalAction extends BaseAction {

    /**
     * These field names match the capitalised fields of
     * GetDoctorProfessionalHospitalListByDoctorUserIdResponse, so an entry read from that list can
     * be copied field for field into this action.
     */
    private String DoctorProfessionalHospitalId;
    private String Id;
    private String UserId;
    private String HospitalId;
    private String HospitalName;
    private String Address;

    public String getDoctorProfessionalHospitalId() {
        return DoctorProfessionalHospitalId;
    }

    public void setDoctorProfessionalHospitalId(String doctorProfessionalHospitalId) {
        DoctorProfessionalHospitalId = doctorProfessionalHospitalId;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getHospitalId() {
        return HospitalId;
    }

    public void setHospitalId(String hospitalId) {
        HospitalId = hospitalId;
    }

    public String getHospitalName() {
        return HospitalName;
    }

    public void setHospitalName(String hospitalName) {
        HospitalName = hospitalName;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    @Override
    public String getActionApi() {
        return Urls.getAbsoluteApiUrlV3("DoctorProfessionalHospital/SaveDoctorProfessionalHospital");
    }

    @Override
    public Type getResultType() {
        // The Object payload leaves the reply content untyped, so callers get only the
        // BaseResultEntity wrapper.
        return new TypeToken<BaseResultEntity<Object>>() {
        }.getType();
    }

    @Override
    public boolean isCache() {
        return false;
    }
}
