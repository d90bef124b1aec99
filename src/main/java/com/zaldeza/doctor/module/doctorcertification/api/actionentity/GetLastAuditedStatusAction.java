/*
 * Parameterless request for the current user's latest review status, parsed into a
 * GetLastAuditedStatusResponse.
 */
package com.zaldeza.doctor.module.doctorcertification.api.actionentity;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.base.Urls;
import com.zaldeza.doctor.module.doctorcertification.api.response.GetLastAuditedStatusResponse;
import com.zaldeza.doctor.net.bean.BaseAction;
import com.zaldeza.doctor.net.bean.BaseResultEntity;

import java.lang.reflect.Type;

/**
 * 获取当前医生用户审核状态
 */
public class GetLastAuditedStatusAction extends BaseAction {

    @Override
    public String getActionApi() {
        // The URL is built with Urls.getApiUrl8 rather than getAbsoluteApiUrlV3, so changing the
        // V3 builder does not move this endpoint.
        return Urls.getApiUrl8("DoctorChangeConfirm/GetDoctorChangeConfirmAuditedDetail");
    }

    @Override
    public Type getResultType() {
        return new TypeToken<BaseResultEntity<GetLastAuditedStatusResponse>>() {
        }.getType();
    }

    @Override
    public boolean isCache() {
        return false;
    }
}
