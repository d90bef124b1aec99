/*
 * Parameterless request for the most recent change-review record. It uses the same response class
 * as GetDoctorChangeConfirmInfoAction but sends no record id.
 */
package com.zaldeza.doctor.module.doctorcertification.api.actionentity;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.base.Urls;
import com.zaldeza.doctor.module.doctorcertification.api.response.GetDoctorChangeConfirmInfoResponse;
import com.zaldeza.doctor.net.bean.BaseAction;
import com.zaldeza.doctor.net.bean.BaseResultEntity;

import java.lang.reflect.Type;

/**
 * 获取最后一次医生变更审核信息
 */
public class GetLastDoctorChangeConfirmInfoAction extends BaseAction {


    @Override
    public String getActionApi() {
        // Also built with getApiUrl8, like GetLastAuditedStatusAction.
        return Urls.getApiUrl8("DoctorChangeConfirm/GetLastDoctorChangeConfirmInfo");
    }

    @Override
    public Type getResultType() {
        return new TypeToken<BaseResultEntity<GetDoctorChangeConfirmInfoResponse>>() {
        }.getType();
    }


    @Override
    public boolean isCache() {
        return false;
    }
}
