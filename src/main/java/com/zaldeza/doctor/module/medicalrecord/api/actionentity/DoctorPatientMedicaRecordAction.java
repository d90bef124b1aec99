/*
 * Describes a paged request to GetDoctorPatientMedicaRecordList for one doctor-patient
 * relationship. Besides the relationship id, it holds page, rows and orderSort as strings, each
 * with its own setter. getResultType expects a BaseResultEntity wrapping a single
 * DoctorPatientMedicalRespone, not a list, and isCache returns false.
 */
package com.zaldeza.doctor.module.medicalrecord.api.actionentity;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.base.Urls;
import com.zaldeza.doctor.module.medicalrecord.api.response.DoctorPatientMedicalRespone;
import com.zaldeza.doctor.net.bean.BaseAction;
import com.zaldeza.doctor.net.bean.BaseResultEntity;

import java.lang.reflect.Type;

/**
 * description：获取某就诊人的就诊记录列表（病历列表）
 */
public class DoctorPatientMedicaRecordAction extends BaseAction {
    //接口地址
    @Override
    public String getActionApi() {
        return Urls.getApiUrl8("DoctorPatientRelationShip/GetDoctorPatientMedicaRecordList");
    }

    //返回结果类型
    @Override
    public Type getResultType() {
        return new TypeToken<BaseResultEntity<DoctorPatientMedicalRespone>>() {
        }.getType();
    }

    private String doctorPatientRelationShipId;
    /**
     * Paging values are kept as String, so a caller asking for page 1 with 20 rows passes "1" and
     * "20". No range is checked here.
     */
    private String page;
    private String rows;

    public String getOrderSort() {
        return orderSort;
    }

    public void setOrderSort(String orderSort) {
        this.orderSort = orderSort;
    }

    private String orderSort;

    public void setDoctorPatientRelationShipId(String doctorPatientRelationShipId) {
        this.doctorPatientRelationShipId = doctorPatientRelationShipId;
    }

    public String getDoctorPatientRelationShipId() {
        return doctorPatientRelationShipId;
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public String getRows() {
        return rows;
    }

    public void setRows(String rows) {
        this.rows = rows;
    }

    //不缓存
    @Override
    public boolean isCache() {
        return false;
    }
}
