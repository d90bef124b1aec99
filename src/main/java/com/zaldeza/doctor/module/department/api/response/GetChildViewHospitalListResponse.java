package com.zaldeza.doctor.module.department.api.response;

import com.zaldeza.doctor.net.NonProguard;

/**
 * 医院（一级、二级医院列表共用）
 */
public class GetChildViewHospitalListResponse implements NonProguard {
    private String HospitalId;
    private String HospitalName;
    //医院地址
    private String Address;

    public String getHospitalId() {
        return HospitalId;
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

    @Override
    public String toString() {
        return "GetChildViewHospitalListResponse{HospitalId='" + HospitalId + "', HospitalName='" + HospitalName + "'}";
    }
}
