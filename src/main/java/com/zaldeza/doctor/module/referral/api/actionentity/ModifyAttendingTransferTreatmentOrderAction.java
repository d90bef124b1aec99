package com.zaldeza.doctor.module.referral.api.actionentity;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.base.Urls;
import com.zaldeza.doctor.module.referral.api.response.ModifyAttendingTransferTreatmentOrderResponse;
import com.zaldeza.doctor.net.bean.BaseResultEntity;

import java.lang.reflect.Type;

/**
 * 修改接诊：与同意接诊同样的字段（医院、面诊日期、上午/下午）
 */
public class ModifyAttendingTransferTreatmentOrderAction extends AgreeAttendingTransferTreatmentOrderAction {

    @Override
    public String getActionApi() {
        return Urls.getApiUrl8("TransferTreatment/ModifyAttendingTransferTreatmentOrder");
    }

    @Override
    public Type getResultType() {
        return new TypeToken<BaseResultEntity<ModifyAttendingTransferTreatmentOrderResponse>>() {
        }.getType();
    }
}
