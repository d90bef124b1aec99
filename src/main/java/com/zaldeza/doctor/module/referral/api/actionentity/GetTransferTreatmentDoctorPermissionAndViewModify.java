package com.zaldeza.doctor.module.referral.api.actionentity;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.base.Urls;
import com.zaldeza.doctor.module.referral.api.response.GetTransferTreatmentDoctorPermissionAndViewModifyResponse;
import com.zaldeza.doctor.net.bean.BaseAction;
import com.zaldeza.doctor.net.bean.BaseResultEntity;

import java.lang.reflect.Type;

/**
 * 当前医生在转诊中的身份及是否已看过全部修改
 */
public class GetTransferTreatmentDoctorPermissionAndViewModify extends BaseAction {
    @Override
    public String getActionApi() {
        return Urls.getApiUrl8("TransferTreatment/GetTransferTreatmentDoctorPermissionAndViewModify");
    }

    @Override
    public Type getResultType() {
        return new TypeToken<BaseResultEntity<GetTransferTreatmentDoctorPermissionAndViewModifyResponse>>() {
        }.getType();
    }

    @Override
    public boolean isCache() {
        return false;
    }
}
