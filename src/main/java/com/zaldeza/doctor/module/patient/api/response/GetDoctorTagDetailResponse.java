/*
 * Carries the reply for one doctor tag: its ids, its name and the patients under it. The patient
 * list reuses GetGridDoctorPatientRelationShipListResponse.RowsBean, so each entry has the same
 * fields as a row of the paged patient list, and a change to RowsBean changes both replies.
 */
package com.zaldeza.doctor.module.patient.api.response;

import com.zaldeza.doctor.net.NonProguard;

import java.util.List;

/**
 * 类描述：获取标签患者列表（GetDoctorTagDetail）返回
 */

public class GetDoctorTagDetailResponse implements NonProguard{

    private String DoctorId;
    private String DoctorTagId;
    private String DoctorTagName;
    /**
     * Stays null until set, and the setter keeps a reference to the given list rather than a copy
     * of it.
     */
    private List<GetGridDoctorPatientRelationShipListResponse.RowsBean> DoctorPatientTagList;

    public List<GetGridDoctorPatientRelationShipListResponse.RowsBean> getDoctorPatientTagList() {
        return DoctorPatientTagList;
    }

    public void setDoctorPatientTagList(List<GetGridDoctorPatientRelationShipListResponse.RowsBean> DoctorPatientTagList) {
        this.DoctorPatientTagList = DoctorPatientTagList;
    }

    public String getDoctorTagId() {
        return DoctorTagId;
    }

    public void setDoctorTagId(String doctorTagId) {
        DoctorTagId = doctorTagId;
    }

    public String getDoctorId() {
        return DoctorId;
    }

    public void setDoctorId(String DoctorId) {
        this.DoctorId = DoctorId;
    }

    public String getDoctorTagName() {
        return DoctorTagName;
    }

    public void setDoctorTagName(String doctorTagName) {
        DoctorTagName = doctorTagName;
    }
}
