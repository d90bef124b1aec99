package com.zaldeza.doctor.module.referral.api.actionentity;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.base.Urls;
import com.zaldeza.doctor.module.referral.api.response.GetTransferTreatmentOrderCancelAttendingReasonListResponse;
import com.zaldeza.doctor.net.bean.BaseAction;
import com.zaldeza.doctor.net.bean.BaseResultEntity;

import java.lang.reflect.Type;
import java.util.List;

/**
 * 取消接诊的原因列表
 */
public class GetTransferTreatmentOrderCancelAttendingReasonListAction extends BaseAction {
    @Override
    public String getActionApi() {
        return Urls.getApiUrl8("TransferTreatment/GetTransferTreatmentOrderCancelAttendingReasonList");
    }

    @Override
    public Type getResultType() {
        return new TypeToken<BaseResultEntity<List<GetTransferTreatmentOrderCancelAttendingReasonListResponse>>>() {
        }.getType();
    }

    @Override
    public boolean isCache() {
        return false;
    }
}
