package com.zaldeza.doctor.module.referral.api.actionentity;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.base.Urls;
import com.zaldeza.doctor.net.bean.BaseAction;
import com.zaldeza.doctor.net.bean.BaseResultEntity;

import java.lang.reflect.Type;

/**
 * 同意接诊：医院、面诊日期、上午/下午
 */
public class AgreeAttendingTransferTreatmentOrderAction extends BaseAction {
    private String transferTreatmentOrderId;
    private String attendingDoctorWorkHospitalId;
    private String visitDate;
    private String visitTimeTypeName;

    public String getTransferTreatmentOrderId() {
        return transferTreatmentOrderId;
    }

    public void setTransferTreatmentOrderId(String transferTreatmentOrderId) {
        this.transferTreatmentOrderId = transferTreatmentOrderId;
    }

    public String getAttendingDoctorWorkHospitalId() {
        return attendingDoctorWorkHospitalId;
    }

    public void setAttendingDoctorWorkHospitalId(String attendingDoctorWorkHospitalId) {
        this.attendingDoctorWorkHospitalId = attendingDoctorWorkHospitalId;
    }

    public String getVisitDate() {
        return visitDate;
    }

    public void setVisitDate(String visitDate) {
        this.visitDate = visitDate;
    }

    public String getVisitTimeTypeName() {
        return visitTimeTypeName;
    }

    public void setVisitTimeTypeName(String visitTimeTypeName) {
        this.visitTimeTypeName = visitTimeTypeName;
    }

    @Override
    public String getActionApi() {
        return Urls.getApiUrl8("TransferTreatment/AgreeAttendingTransferTreatmentOrder");
    }

    @Override
    public Type getResultType() {
        return new TypeToken<BaseResultEntity<Object>>() {
        }.getType();
    }

    @Override
    public boolean isCache() {
        return false;
    }
}
