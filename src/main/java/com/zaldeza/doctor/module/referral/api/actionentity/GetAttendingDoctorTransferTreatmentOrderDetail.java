package com.zaldeza.doctor.module.referral.api.actionentity;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.base.Urls;
import com.zaldeza.doctor.module.referral.api.response.GetAttendingDoctorTransferTreatmentOrderResponse;
import com.zaldeza.doctor.net.bean.BaseAction;
import com.zaldeza.doctor.net.bean.BaseResultEntity;

import java.lang.reflect.Type;

/**
 * 转诊单详情（接诊医生）
 */
public class GetAttendingDoctorTransferTreatmentOrderDetail extends BaseAction {
    private String transferTreatmentOrderId;

    public String getTransferTreatmentOrderId() {
        return transferTreatmentOrderId;
    }

    public void setTransferTreatmentOrderId(String transferTreatmentOrderId) {
        this.transferTreatmentOrderId = transferTreatmentOrderId;
    }

    @Override
    public String getActionApi() {
        return Urls.getApiUrl8("TransferTreatment/GetAttendingDoctorTransferTreatmentOrderDetail");
    }

    @Override
    public Type getResultType() {
        return new TypeToken<BaseResultEntity<GetAttendingDoctorTransferTreatmentOrderResponse>>() {
        }.getType();
    }

    @Override
    public boolean isCache() {
        return false;
    }
}
