package com.zaldeza.doctor.module.referral.api.actionentity;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.base.Urls;
import com.zaldeza.doctor.module.referral.api.response.CancelAttendingTransferTreatmentOrderResponse;
import com.zaldeza.doctor.net.bean.BaseAction;
import com.zaldeza.doctor.net.bean.BaseResultEntity;

import java.lang.reflect.Type;

/**
 * 取消接诊，cancelReasonId 为所选原因
 */
public class CancelAttendingTransferTreatmentOrderAction extends BaseAction {
    private String transferTreatmentOrderId;
    private String cancelReasonId;

    public String getTransferTreatmentOrderId() {
        return transferTreatmentOrderId;
    }

    public void setTransferTreatmentOrderId(String transferTreatmentOrderId) {
        this.transferTreatmentOrderId = transferTreatmentOrderId;
    }

    public String getCancelReasonId() {
        return cancelReasonId;
    }

    public void setCancelReasonId(String cancelReasonId) {
        this.cancelReasonId = cancelReasonId;
    }

    @Override
    public String getActionApi() {
        return Urls.getApiUrl8("TransferTreatment/CancelAttendingTransferTreatmentOrder");
    }

    @Override
    public Type getResultType() {
        return new TypeToken<BaseResultEntity<CancelAttendingTransferTreatmentOrderResponse>>() {
        }.getType();
    }

    @Override
    public boolean isCache() {
        return false;
    }
}
