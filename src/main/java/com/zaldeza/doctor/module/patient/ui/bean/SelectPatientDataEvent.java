/*
 * Serializable carrier for a list of patient relationship rows. It starts with an empty list, and
 * the setter stores the given reference as is, so passing null makes the getter return null.
 */
package com.zaldeza.doctor.module.patient.ui.bean;

import com.zaldeza.doctor.module.patient.api.response.GetGridDoctorPatientRelationShipListResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SelectPatientDataEvent implements Serializable {
    List<GetGridDoctorPatientRelationShipListResponse.RowsBean> rowsBeans = new ArrayList<>();

    public List<GetGridDoctorPatientRelationShipListResponse.RowsBean> getRowsBeans() {
        return rowsBeans;
    }

    public void setRowsBeans(List<GetGridDoctorPatientRelationShipListResponse.RowsBean> rowsBeans) {
        this.rowsBeans = rowsBeans;
    }
}
